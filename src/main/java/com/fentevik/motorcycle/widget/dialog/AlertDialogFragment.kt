/*
 * Builds a configurable AppCompat alert dialog as a fragment from a Parcelable Params object.
 * Params is filled by its setters, turned into a fragment by create(), and travels in the
 * fragment's arguments bundle. It is read back in onCreate before onCreateDialog uses it. Click,
 * dismiss and cancel events go first to the listener properties set on the fragment. Otherwise,
 * when parentAsListener is on, they go to the parent fragment or activity if it implements the
 * matching DialogInterface listener.
 */
package com.fentevik.motorcycle.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment

class AlertDialogFragment : AppCompatDialogFragment() {
    /**
     * Set in onCreate from the arguments; onCreateDialog, onDismiss, onCancel and parentListener
     * all read it, so none of them may run before onCreate.
     */
    private lateinit var params: Params

    companion object {
        private const val ARG_PARAMS = "params"

        /**
         * Stores params in the arguments bundle rather than a field, so the framework can rebuild
         * the fragment with the same settings after recreation.
         */
        fun newInstance(params: Params): AlertDialogFragment {
            return AlertDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAMS, params)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails fast when the fragment was created without newInstance, since every later step
        // needs params.
        params = arguments?.getParcelable(ARG_PARAMS)
            ?: throw IllegalArgumentException("必须传入params参数")
        setStyle(params.style, params.themeId)
        setCancelable(params.cancelable)
        // A non-null savedInstanceState means the fragment is being recreated; with retainDialog
        // false it then comes back without showing a dialog.
        savedInstanceState?.also {
            if (!params.retainDialog) {
                showsDialog = false
            }
        }
    }

    /**
     * These listener properties are not stored in params or the arguments, so a recreated fragment
     * starts with them null and only the parent fallback remains.
     */
    var onItemClickListener: DialogInterface.OnClickListener? = null
    var onPositiveClickListener: DialogInterface.OnClickListener? = null
    var onNegativeClickListener: DialogInterface.OnClickListener? = null
    var onNeutralClickListener: DialogInterface.OnClickListener? = null
    var onMultiChoiceClickListener: DialogInterface.OnMultiChoiceClickListener? = null

    // Parent fragment, or else the activity, used as fallback listener when enabled
    private val parentListener: Any?
        get() = if (params.parentAsListener) parentFragment ?: activity else null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Parent fallback, cast once for the buttons and for plain or single-choice lists; it is
        // null when parentAsListener is off or the parent does not implement OnClickListener.
        var listener = parentListener as? DialogInterface.OnClickListener
        return context!!.let {
            AlertDialog.Builder(it, theme).apply {
                setTitle(params.title)
                setMessage(params.message)
                setView(params.viewLayoutId)
                setIcon(params.iconId)
                setPositiveButton(params.positiveText, onPositiveClickListener ?: listener)
                setNeutralButton(params.neutralText, onNeutralClickListener ?: listener)
                setNegativeButton(params.negativeText, onNegativeClickListener ?: listener)
                // The list mode depends on which selection field is set. checkedItems gives a
                // multi-choice list; otherwise checkedItem gives a single-choice list with that
                // index checked; otherwise a plain item list is shown. For example, three items
                // with checkedItem 1 show radio buttons with the second one selected.
                params.items?.also {
                    if (params.checkedItems != null) {
                        setMultiChoiceItems(
                            it, params.checkedItems,
                            onMultiChoiceClickListener ?: parentListener as? DialogInterface.OnMultiChoiceClickListener
                        )
                    } else {
                        params.checkedItem?.also { checkedItem ->
                            setSingleChoiceItems(it, checkedItem, onItemClickListener ?: listener)
                        } ?: setItems(it, onItemClickListener ?: listener)
                    }
                }
            }.create()
        }
    }

    var onDismissListener: DialogInterface.OnDismissListener? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The explicit listener wins; the parent is used only when no onDismissListener is set.
        var dismissListener = onDismissListener ?: (parentListener as? DialogInterface.OnDismissListener)
        dismissListener?.onDismiss(dialog)
    }

    var onCancelListener: DialogInterface.OnCancelListener? = null

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Same precedence as onDismiss: onCancelListener first, then the parent when it implements
        // OnCancelListener.
        var cancelListener = onCancelListener ?: (parentListener as? DialogInterface.OnCancelListener)
        cancelListener?.onCancel(dialog)
    }

    class Params(
        var title: CharSequence? = null,
        var message: CharSequence? = null,
        var positiveText: CharSequence? = null,
        var neutralText: CharSequence? = null,
        var negativeText: CharSequence? = null,
        var items: Array<CharSequence>? = null,
        var checkedItems: BooleanArray? = null,
        var checkedItem: Int? = null,
        var style: Int = DialogFragment.STYLE_NORMAL,
        var themeId: Int = 0,
        var cancelable: Boolean = true,
        var parentAsListener: Boolean = false,
        var retainDialog: Boolean = true,
        var viewLayoutId: Int = 0,
        var iconId: Int = 0
    ) : Parcelable {
        /**
         * Only set by the Context constructor, and the resource-id setters read it, so a Params
         * from the primary constructor or from CREATOR must not call them.
         */
        private lateinit var context: Context

        constructor(context: Context) : this() {
            this.context = context
        }

        fun create(): AlertDialogFragment {
            return AlertDialogFragment.newInstance(this)
        }

        fun setTitle(titleId: Int): Params = setTextId({ title = it }, titleId)

        fun setMessage(messageId: Int): Params = setTextId({ message = it }, messageId)

        fun setPositiveButton(textId: Int): Params = setTextId({ positiveText = it }, textId)

        fun setNeutralButton(textId: Int): Params = setTextId({ neutralText = it }, textId)

        fun setNegativeButton(textId: Int): Params = setTextId({ negativeText = it }, textId)

        fun setParentAsListenerEnabled(): Params = this.apply { parentAsListener = true }

        fun setView(id: Int): Params = this.apply { viewLayoutId = id }

        /**
         * Resolves textId to text through context, passes it to the given setter and returns this,
         * so calls can be chained.
         */
        private inline fun setTextId(set: (CharSequence?) -> Unit, textId: Int): Params {
            set(context.getText(textId))
            return this
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The field order here must match createFromParcel exactly, since a Parcel has no
            // field names; a new field must go in at the same place in both.
            TextUtils.writeToParcel(title, dest, 0)
            TextUtils.writeToParcel(message, dest, 0)
            TextUtils.writeToParcel(positiveText, dest, 0)
            TextUtils.writeToParcel(neutralText, dest, 0)
            TextUtils.writeToParcel(negativeText, dest, 0)

            // A nullable array is written as a presence flag, then its size, then each entry: two
            // items A and B write 1, 2, A, B, and null writes just 0.
            items?.let { items ->
                dest.writeInt(1)
                val size = items.size
                dest.writeInt(size)
                for (index in 0 until size) {
                    TextUtils.writeToParcel(items[index], dest, 0)
                }
            } ?: dest.writeInt(0)
            dest.writeBooleanArray(checkedItems)
            // A nullable Int uses the same flag scheme: 3 writes 1 then 3, and null writes 0.
            checkedItem?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: dest.writeInt(0)
            dest.writeInt(style)
            dest.writeInt(themeId)
            // Booleans are written as 1 or 0 and read back as non-zero checks.
            dest.writeInt(if (cancelable) 1 else 0)
            dest.writeInt(if (parentAsListener) 1 else 0)
            dest.writeInt(if (retainDialog) 1 else 0)
            dest.writeInt(viewLayoutId)
            dest.writeInt(iconId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Params> {
                override fun newArray(size: Int): Array<out Params?> = arrayOfNulls(size)

                override fun createFromParcel(source: Parcel): Params {
                    val title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)
                    val message = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)
                    val positiveText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)
                    val neutralText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)
                    val negativeText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)
                    // Reads the presence flag first; only when it is non-zero is the next int
                    // taken as the array size.
                    val items = if (source.readInt() != 0) {
                        Array(source.readInt()) {
                            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)
                        }
                    } else {
                        null
                    }
                    val checkedItems = source.createBooleanArray()
                    val checkedItem = if (source.readInt() != 0) source.readInt() else null
                    val style = source.readInt()
                    val themeId = source.readInt()
                    val cancelable = source.readInt() != 0
                    val parentAsListener = source.readInt() != 0
                    val retainDialog = source.readInt() != 0
                    val viewLayoutId = source.readInt()
                    val iconId = source.readInt()
                    return Params(
                        title,
                        message,
                        positiveText,
                        neutralText,
                        negativeText,
                        items,
                        checkedItems,
                        checkedItem,
                        style,
                        themeId,
                        cancelable,
                        parentAsListener,
                        retainDialog,
                        viewLayoutId,
                        iconId
                    )
                }
            }
        }

    }
}
