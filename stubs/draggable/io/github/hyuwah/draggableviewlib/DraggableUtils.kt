// Small working replacement for DraggableView, which no registry serves: the entry point, called as
// DraggableUtils.setupDraggable(view). See DraggableView for what dragging does.
package io.github.hyuwah.draggableviewlib

import android.view.View

object DraggableUtils {

    @JvmStatic
    fun <T : View> setupDraggable(view: T): DraggableView.Builder<T> = DraggableView.Builder(view)
}
