/*
 * Passes the field's text to onSubmit only for the matching action id and reports it handled;
 * other actions return false.
 */
package fm.tp.nurzenan.ui.objects

import android.view.KeyEvent
import android.widget.TextView

class AppEditorActionListener(
    private val actionId: Int,
    private val onSubmit: (String) -> Unit
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == this.actionId) {
            // With a null view, the string passed is "null".
            onSubmit.invoke(v?.text.toString())
            return true
        }
        return false
    }
}
