package com.prirevik.fd.utils

import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.prirevik.fd.R
import com.prirevik.fd.bean.CommentBodySize
import com.prirevik.fd.databinding.DialogCommentSizeInfoBinding
import com.prirevik.fd.widget.AnimateDialogFragment
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.textColor

object DialogFactory {

    // Builds the comment size info dialog: fills the hints and values of the size fields
    // and wires its click handlers.
    fun createCommentSizeInfoDialog(context: AppCompatActivity, bodySize: CommentBodySize?,
                                    save: (String, String, String, String, String, String, String, String, Int) -> Unit, dismissF: (Int) -> Unit): AnimateDialogFragment {
        val binding: DialogCommentSizeInfoBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_comment_size_info, null, false)
        // The binding root is inflated with no parent, so the fragment supplies the window it is
        // attached to.
        val dialogFragment = AnimateDialogFragment.newInstance(binding.root)
        dialogFragment.setWindowAnimations(R.style.pw_bottom_in_out_style)
        // A mutable holder so the click lambdas below can share and flip one flag; it starts
        // false, so the agree mark begins unselected.
        val isAgreeShare = Ref.BooleanRef()
        binding.ivAllSelectedFlag.isSelected = isAgreeShare.element
        // The cm and inch groups get the same hint per measurement; only the unit group differs.
        binding.etInchWeight.hint = String.format(CommonUtil.getText(R.string.app_size_info_add_your), CommonUtil.getText(R.string.app_size_info_weight))
        binding.etInchHeight.hint = String.format(CommonUtil.getText(R.string.app_size_info_add_your), CommonUtil.getText(R.string.app_size_info_height))
        binding.etInchBust.hint = String.format(CommonUtil.getText(R.string.app_size_info_add_your), CommonUtil.getText(R.string.app_size_info_bust))
        binding.etInchFootLenght.hint = String.format(CommonUtil.getText(R.string.app_size_info_add_your), CommonUtil.getText(R.string.app_size_info_foot_length))
        binding.etInchFootWidth.hint = String.format(CommonUtil.getText(R.string.app_size_info_add_your), CommonUtil.getText(R.string.app_size_info_foot_width))
        binding.etInchHips.hint = String.format(CommonUtil.getText(R.string.app_size_info_add_your), CommonUtil.getText(R.string.app_size_info_hips))
        binding.etInchWaist.hint = String.format(CommonUtil.getText(R.string.app_size_info_add_your), CommonUtil.getText(R.string.app_size_info_waist))
        binding.etCmWeight.hint = String.format(CommonUtil.getText(R.string.app_size_info_add_your), CommonUtil.getText(R.string.app_size_info_weight))
        binding.etCmHeight.hint = String.format(CommonUtil.getText(R.string.app_size_info_add_your), CommonUtil.getText(R.string.app_size_info_height))
        binding.etCmBust.hint = String.format(CommonUtil.getText(R.string.app_size_info_add_your), CommonUtil.getText(R.string.app_size_info_bust))
        binding.etCmFootLenght.hint = String.format(CommonUtil.getText(R.string.app_size_info_add_your), CommonUtil.getText(R.string.app_size_info_foot_length))
        binding.etCmFootWidth.hint = String.format(CommonUtil.getText(R.string.app_size_info_add_your), CommonUtil.getText(R.string.app_size_info_foot_width))
        binding.etCmHips.hint = String.format(CommonUtil.getText(R.string.app_size_info_add_your), CommonUtil.getText(R.string.app_size_info_hips))
        binding.etCmWaist.hint = String.format(CommonUtil.getText(R.string.app_size_info_add_your), CommonUtil.getText(R.string.app_size_info_waist))
        // With a null bodySize only the hints are set: the fields stay empty and the section
        // visibility and unit highlight keep their layout defaults.
        bodySize?.let {
            binding.llCmClothes.visibility = if (it.isClothes) View.VISIBLE else View.GONE
            binding.llCmShoes.visibility = if (it.isShoes) View.VISIBLE else View.GONE
            binding.llInchClothes.visibility = if (it.isClothes) View.VISIBLE else View.GONE
            binding.llInchShoes.visibility = if (it.isShoes) View.VISIBLE else View.GONE
            // Any value other than exactly "cm", including null, falls through to inch mode.
            if ("cm" == bodySize.cmOrInch) {
                binding.cmOrInch = "cm"
                binding.clCm.visibility = View.VISIBLE
                binding.clInch.visibility = View.GONE
                binding.tvCm.backgroundDrawable = CommonUtil.getDrawable(R.drawable.selector_color_222222_cccccc)
                binding.tvCm.textColor = CommonUtil.getColor(R.color.white)
                binding.tvIn.backgroundDrawable = CommonUtil.getDrawable(R.drawable.shape_btn_borderless_no_corners_999999)
                binding.tvIn.textColor = CommonUtil.getColor(R.color.color_999999)
            } else {
                binding.cmOrInch = "inch"
                binding.clCm.visibility = View.GONE
                binding.clInch.visibility = View.VISIBLE
                binding.tvIn.backgroundDrawable = CommonUtil.getDrawable(R.drawable.selector_color_222222_cccccc)
                binding.tvIn.textColor = CommonUtil.getColor(R.color.white)
                binding.tvCm.backgroundDrawable = CommonUtil.getDrawable(R.drawable.shape_btn_borderless_no_corners_999999)
                binding.tvCm.textColor = CommonUtil.getColor(R.color.color_999999)
            }
            // Both the inch and the cm fields are filled whatever the unit, so switching units
            // shows the stored values for that unit rather than converting the current ones.
            binding.etInchHeight.setText(bodySize.inch.height)
            binding.etInchWeight.setText(bodySize.inch.weight)
            binding.etInchBust.setText(bodySize.inch.bust)
            binding.etInchHips.setText(bodySize.inch.hips)
            binding.etInchWaist.setText(bodySize.inch.waist)
            binding.etInchFootLenght.setText(bodySize.inch.footLength)
            binding.etInchFootWidth.setText(bodySize.inch.footWidth)
            binding.etCmHeight.setText(bodySize.cm.height)
            binding.etCmWeight.setText(bodySize.cm.weight)
            binding.etCmBust.setText(bodySize.cm.bust)
            binding.etCmHips.setText(bodySize.cm.hips)
            binding.etCmWaist.setText(bodySize.cm.waist)
            binding.etCmFootLenght.setText(bodySize.cm.footLength)
            binding.etCmFootWidth.setText(bodySize.cm.footWidth)
        }
        // Mirrors the "cm" branch above; the other unit's fields keep their text and are only
        // hidden.
        binding.tvCm.setOnClickListener {
            binding.cmOrInch = "cm"
            binding.tvCm.backgroundDrawable = CommonUtil.getDrawable(R.drawable.selector_color_222222_cccccc)
            binding.tvCm.textColor = CommonUtil.getColor(R.color.white)
            binding.tvIn.backgroundDrawable = CommonUtil.getDrawable(R.drawable.shape_btn_borderless_no_corners_999999)
            binding.tvIn.textColor = CommonUtil.getColor(R.color.color_999999)
            binding.clCm.visibility = View.VISIBLE
            binding.clInch.visibility = View.GONE
        }
        // Mirrors the inch branch above; the cm fields keep their text and are only hidden.
        binding.tvIn.setOnClickListener {
            binding.cmOrInch = "inch"
            binding.tvIn.backgroundDrawable = CommonUtil.getDrawable(R.drawable.selector_color_222222_cccccc)
            binding.tvIn.textColor = CommonUtil.getColor(R.color.white)
            binding.tvCm.backgroundDrawable = CommonUtil.getDrawable(R.drawable.shape_btn_borderless_no_corners_999999)
            binding.tvCm.textColor = CommonUtil.getColor(R.color.color_999999)
            binding.clCm.visibility = View.GONE
            binding.clInch.visibility = View.VISIBLE
        }
        binding.ivAllSelectedFlag.setOnClickListener {
            isAgreeShare.element = !isAgreeShare.element
            binding.ivAllSelectedFlag.isSelected = isAgreeShare.element
        }
        // The shared flag holder is passed rather than its value, so the save handler reads the
        // state at click time.
        binding.tvBtnSave.setOnClickListener {
            onSaveClicked(binding, save, isAgreeShare, dialogFragment, it)
        }
        val links = arrayOf(CommonUtil.getText(R.string.privacy_policy))
        val content = CommonUtil.getText(R.string.app_size_info_agree_show_size_information) + links[0]
        // indexOf returns the first match, so if the prefix text itself contains the policy text,
        // the span lands there instead of on the appended link.
        val linkStartIndex = content.indexOf(links[0])
        // For example, a 30-character prefix with a 14-character link gives the span 30 to 44.
        val linkEndIndex = linkStartIndex + (links[0]).length
        val textSpannableStringBuilder = SpannableString(content)
        // The span is applied only when the link is found after position 0; otherwise the text is
        // shown without the colored link.
        if (linkStartIndex > 0) {
            // INCLUSIVE_EXCLUSIVE extends the span over text inserted at its start but not at its
            // end.
            textSpannableStringBuilder.setSpan(PrivacyLinkSpan(context, CommonUtil.getColor(R.color.color_4A90E2)), linkStartIndex, linkEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.textPrivacyPolicy.text = textSpannableStringBuilder
        binding.ivClose.setOnClickListener {
            onCloseClicked(dialogFragment, it)
        }
        binding.textPrivacyPolicy.setOnClickListener {
            onPrivacyPolicyClicked(context, it)
        }
        return dialogFragment
    }

}
