/*
 * Inflates the start layout with view binding, and after 1500 ms on the main thread starts
 * MainActivity and finishes itself, so Back from the main screen does not return here.
 */
package fm.tp.nurzenan

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import fm.tp.nurzenan.databinding.ActivityStartBinding

/**
 * The launcher: shows the two logos, then opens MainActivity.
 */
class StartActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        viewBinding.root.postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, 1500)
    }
}
