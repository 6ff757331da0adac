/*
 * Splits each gap between grid columns across the items on either side of it, so that neighbouring
 * columns are always exactly columnSpacing apart and rows are rowSpacing apart. When includeEdge
 * is set, the outer border of the grid gets the same padding.
 */
package com.priralix.antpay.add_payment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间距：列间距 columnSpacing，行间距 rowSpacing；includeEdge 时四周也留间距
 */
class AddPaymentGridDecoration(
    private val spanCount: Int,
    private val columnSpacing: Int,
    private val rowSpacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        if (includeEdge) {
            // For example, with spanCount 3 and columnSpacing 30, the left/right offsets are 30/10
            // for column 0, 20/20 for column 1 and 10/30 for column 2. Each inner gap therefore
            // adds up to 30, and both edges get 30.
            outRect.left = columnSpacing - column * columnSpacing / spanCount
            outRect.right = (column + 1) * columnSpacing / spanCount
            if (position < spanCount) outRect.top = rowSpacing
            outRect.bottom = rowSpacing
        } else {
            outRect.left = column * columnSpacing / spanCount
            outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount
            if (position >= spanCount) outRect.top = rowSpacing
        }
    }
}
