/*
 * Full-screen translucent dialog that lists categories from CategorySortCommonViewModel and sends
 * the chosen one back to it. Both view models are scoped to the parent fragment, so the dialog
 * must be shown as a child fragment, or the parentFragment!! lookups throw. After a delay the
 * background fades to a dim scrim. Every way of closing cancels that fade and clears the
 * background first. Row clicks arrive through CategoryCommonViewModel, set a single selection,
 * post it to the sort view model and dismiss.
 */
package com.prirevik.fd.kotlin.module.catesort

import android.animation.ArgbEvaluator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseBindingAdapter
import com.prirevik.fd.bean.FilterSortBeanWrapper
import com.prirevik.fd.utils.CommonUtil

class CategoryCommonFragment : AppCompatDialogFragment() {

    /**
     * Given to the adapter along with the row layout; clicks observed on its onItemClickLiveData
     * are what select a category.
     */
    private val itemVM by lazy {
        ViewModelProviders.of(parentFragment!!).get(CategoryCommonViewModel::class.java)
    }

    private val mAdapter by lazy {
        BaseBindingAdapter<FilterSortBeanWrapper>(itemVM, {
            R.layout.item_categorycommon_layout
        })
    }

    private var recyclerView: RecyclerView? = null

    private val viewModel by lazy {
        ViewModelProviders.of(parentFragment!!).get(CategorySortCommonViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(AppCompatDialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requestFeature must run before window content is set; the dialog gets its content once
        // this view is created, so it runs first here.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Right-to-left layouts get the mirrored slide animation.
        if (activity != null && CommonUtil.isRtl(activity)) {
            dialog?.window?.setWindowAnimations(R.style.left_to_right_anim_ltr)
        } else {
            dialog?.window?.setWindowAnimations(R.style.left_to_right_anim)
        }

        val contentView = inflater.inflate(R.layout.fragment_categorycommon, container, false)

        // ofArgb needs API 21, so older versions interpolate the same colors through ArgbEvaluator
        // with ofObject; both fade from transparent to black at alpha 0x50.
        val animator = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ValueAnimator.ofObject(TypeEvaluator<Int> { fraction, startValue, endValue ->
                ArgbEvaluator().evaluate(fraction, startValue, endValue) as Int
            }, 0x00000000, 0x50000000)
        } else {
            ValueAnimator.ofArgb(0x00000000, 0x50000000)
        }
        animator.addUpdateListener { animation ->
            if (animation.animatedValue is Int) {
                val color: Int = animation.animatedValue as Int
                contentView.setBackgroundColor(color)
            }
        }
        // The scrim starts 300 ms after creation and is fully shown at 600 ms.
        animator.duration = 300
        animator.startDelay = 300
        animator.start()

        // Back-press or outside dismissals also stop the animator, so later updates cannot recolor
        // the view after it closes.
        dialog!!.setOnDismissListener {
            animator.cancel()
            contentView.setBackgroundColor(0x00000000)
        }
        contentView.findViewById<View>(R.id.iv_close).setOnClickListener {
            animator.cancel()
            contentView.setBackgroundColor(0x00000000)
            dismiss()
        }

        // Taps on the content that no child consumes close the dialog.
        contentView.setOnClickListener {
            animator.cancel()
            contentView.setBackgroundColor(0x00000000)
            dismiss()
        }

        recyclerView = contentView.findViewById(R.id.recycler_view)
        recyclerView?.adapter = mAdapter
        viewModel.categoryDatas.observe(this, Observer<List<FilterSortBeanWrapper>> { data -> mAdapter.addAll(data, true) })
        itemVM.onItemClickLiveData.observe(this, Observer { item ->
            for (business in mAdapter.getDatas()) {
                business.isSelected = false
            }
            item?.isSelected = true
            // postValue delivers the choice to observers of the sort view model on a later
            // main-thread pass.
            viewModel.onCategoryItemSelectLD.postValue(item)
            animator.cancel()
            contentView.setBackgroundColor(0x00000000)
            dismiss()
        })
        return contentView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // setLayout comes after super so the dialog fills the screen.
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {

        fun newInstance(): CategoryCommonFragment {
            val fragment = CategoryCommonFragment()
            val args = null
            fragment.arguments = args
            return fragment
        }
    }
}
