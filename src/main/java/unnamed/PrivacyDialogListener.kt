/*
 * UiHelper's dialog calls onAgree for its positive button and onChoice(2) for its negative one.
 */
package unnamed

/** The privacy dialog's answers: [onAgree], or a choice (2: disagree). */
interface PrivacyDialogListener {
    fun onChoice(type: Int)
    fun onAgree()
}
