// Small working replacement for DraggableView, which no registry serves. The view follows the
// finger while dragged, kept inside its parent; a touch that does not move past the touch slop is a
// click. With Mode.STICKY_X the view slides to the nearer left or right edge of its parent when
// released. Set it up with DraggableUtils.setupDraggable(view).setStickyMode(...).build().
package io.github.hyuwah.draggableviewlib

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

class DraggableView<T : View> private constructor(private val view: T, private val stickyMode: Mode?) {

    /**
     * Only STICKY_X exists here; the library also offers NON_STICKY, STICKY_Y and STICKY_XY.
     */
    enum class Mode { STICKY_X }

    class Builder<T : View> internal constructor(private val view: T) {
        private var stickyMode: Mode? = null

        fun setStickyMode(mode: Mode): Builder<T> {
            stickyMode = mode
            return this
        }

        fun build(): DraggableView<T> = DraggableView(view, stickyMode)
    }

    private var downRawX = 0f
    private var downRawY = 0f
    private var offsetX = 0f
    private var offsetY = 0f
    private var dragging = false

    init {
        listen()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun listen() {
        val slop = ViewConfiguration.get(view.context).scaledTouchSlop
        view.setOnTouchListener { v, event ->
            val parent = v.parent as? View
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    v.animate().cancel()
                    downRawX = event.rawX
                    downRawY = event.rawY
                    offsetX = v.x - event.rawX
                    offsetY = v.y - event.rawY
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!dragging && (abs(event.rawX - downRawX) > slop || abs(event.rawY - downRawY) > slop)) {
                        dragging = true
                    }
                    if (dragging && parent != null) {
                        v.x = (event.rawX + offsetX).coerceIn(0f, maxOf(0f, (parent.width - v.width).toFloat()))
                        v.y = (event.rawY + offsetY).coerceIn(0f, maxOf(0f, (parent.height - v.height).toFloat()))
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (!dragging) {
                        v.performClick()
                    } else if (stickyMode == Mode.STICKY_X && parent != null) {
                        val right = maxOf(0f, (parent.width - v.width).toFloat())
                        val target = if (v.x + v.width / 2f < parent.width / 2f) 0f else right
                        v.animate().x(target).setDuration(STICK_MILLIS).start()
                    }
                    dragging = false
                }
                MotionEvent.ACTION_CANCEL -> dragging = false
            }
            true
        }
    }

    private companion object {
        const val STICK_MILLIS = 200L
    }
}
