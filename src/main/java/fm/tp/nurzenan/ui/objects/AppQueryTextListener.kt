/*
 * Passes submitted search text, or an empty string for null, to onSubmit; text changes stay
 * unhandled.
 */
package fm.tp.nurzenan.ui.objects

import androidx.appcompat.widget.SearchView

class AppQueryTextListener(val onSubmit: (String) -> Unit) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(s: String?): Boolean {
        onSubmit.invoke(s ?: "")
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        return false
    }
}
