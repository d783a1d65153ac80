/*
 * A ViewPager whose pages are its own non-decor child views, from XML or added later, each with an
 * optional title. init installs a fixed internal adapter and a hierarchy listener. Adding a page
 * child hides it and refreshes the adapter. The adapter shows a child when it is instantiated and
 * hides it when it is destroyed. When the primary page changes, a Fragment kept in a child's
 * view_attached_fragment tag gets its user-visible hint and menu visibility switched.
 */
package cn.selrora.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import cn.selrora.common.R

/**
 * 可以添加[Fragment]作为其直接的子元素的[ViewPager]
 *
 * 带上参数[cn.selrora.common.R.styleable.ViewPagerLayout_Layout_layout_title]的子元素可以显示在指示器里面.
 */
class ViewPagerLayout : ViewPager {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        super.setAdapter(object : PagerAdapter() {

            // The page last reported visible, so hints flip only when the primary page really
            // changes.
            private var primaryItem: View? = null

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = getPageChild(position)
                // Undoes the GONE set when the child was added, but starts not user-visible until
                // setPrimaryItem picks it.
                view.visibility = View.VISIBLE
                setVisibleToUser(view, false)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                val view = getPageChild(position)
                // The page stays in the hierarchy as the pager's own child and is only hidden.
                view.visibility = View.GONE
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return getParams(getPageChild(position)).title
            }

            override fun getCount(): Int {
                return pageChildren().size
            }

            override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
                val view = getPageChild(position)
                if (view != primaryItem) {
                    primaryItem?.also { primaryItem ->
                        setVisibleToUser(primaryItem, false)
                    }
                    setVisibleToUser(view, true)
                    primaryItem = view
                }
            }

            override fun isViewFromObject(view: View, obj: Any): Boolean {
                // Each page object is the view itself, as returned by instantiateItem.
                return view === obj
            }
        })
        // Installed through super so this wrapper stays in place; listeners set from outside are
        // stored in the field and forwarded.
        super.setOnHierarchyChangeListener(object : OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                if (!getParams(child).isDecor) {
                    // New page children stay hidden until the adapter instantiates them.
                    child.visibility = View.GONE
                    getAdapter().notifyDataSetChanged()
                }
                onHierarchyChangeListener?.onChildViewAdded(parent, child)
            }

            override fun onChildViewRemoved(parent: View, child: View) {
                if (!getParams(child).isDecor) {
                    getAdapter().notifyDataSetChanged()
                }
                onHierarchyChangeListener?.onChildViewRemoved(parent, child)
            }
        })
    }

    /**
     * Casts to this class's LayoutParams; the generateLayoutParams overrides below give children
     * this type.
     */
    private fun getParams(view: View) = view.layoutParams as LayoutParams

    /**
     * Recomputed on every call: children [decor, A, B] give two pages, and position 1 maps to B.
     */
    private fun pageChildren(): List<View> = (0 until childCount).map { getChildAt(it) }.filter { !getParams(it).isDecor }

    private fun getPageChild(position: Int): View = pageChildren()[position]

    private fun setVisibleToUser(view: View, value: Boolean) {
        // Children without a tag are skipped; the tag is cast to Fragment.
        view.getTag(R.id.view_attached_fragment)
            ?.let { it as Fragment }
            ?.also { fragment ->
                fragment.userVisibleHint = value
                fragment.setMenuVisibility(value)
            }
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        // Any outside adapter is refused; the internal one is set through super in init.
        throw UnsupportedOperationException("不能修改内部的adapter")
    }

    override fun getAdapter(): PagerAdapter {
        return super.getAdapter()!!
    }

    private var onHierarchyChangeListener: OnHierarchyChangeListener? = null

    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener?) {
        onHierarchyChangeListener = listener
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is LayoutParams
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return LayoutParams()
    }

    /**
     * Discards the incoming params entirely, including width, height and title.
     */
    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        return generateDefaultLayoutParams()
    }

    class LayoutParams : ViewPager.LayoutParams {

        var title: CharSequence? = null
            private set

        constructor() : super()

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            val a = context.obtainStyledAttributes(
                attrs, R.styleable.ViewPagerLayout_Layout, 0, 0
            )
            try {
                // Reads layout_title as styled text; stays null when the attribute is absent.
                title = a.getText(R.styleable.ViewPagerLayout_Layout_layout_title)
            } finally {
                a.recycle()
            }
        }
    }

    private fun isVisibleToUser(view: View): Boolean {
        throw UnsupportedOperationException()
    }
}
