/*
 * Adapts ViewPager page-change events to three optional lambdas, so a caller passes only the
 * callbacks it needs; each event forwards its arguments unchanged, and a null lambda makes that
 * event a no-op.
 */
package view.listeners

import androidx.viewpager.widget.ViewPager

class PageChangeListener(
	private val onPageScrolled: ((position: Int, positionOffset: Float, positionOffsetPx: Int) -> Unit)?,
	private val onPageSelected: ((position: Int) -> Unit)?,
	private val onPageScrollStateChanged: ((state: Int) -> Unit)?
) : ViewPager.OnPageChangeListener {

	override fun onPageScrollStateChanged(state: Int) {
		onPageScrollStateChanged?.invoke(state)
	}

	override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPx: Int) {
		onPageScrolled?.invoke(position, positionOffset, positionOffsetPx)
	}

	override fun onPageSelected(position: Int) {
		onPageSelected?.invoke(position)
	}

}
