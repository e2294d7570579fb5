// Stand-in for the identity check SDK's host activity: starts a verification session and shows its status screen (and the liveness step in its place).
package com.ixrevan.sns.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.maxmotion.gourban.app.R
import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.presentation.screen.verification.b_2
import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment

class SNSAppActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ServiceLocator.current = ServiceLocator(applicationContext, intent.getStringExtra(EXTRA_ACCESS_TOKEN).orEmpty())
        setContentView(R.layout.sns_activity_main)
        if (supportFragmentManager.findFragmentById(R.id.sns_container) == null) {
            supportFragmentManager.beginTransaction().add(R.id.sns_container, b_2()).commit()
        }
    }

    /** Shows the liveness step in place of the status screen. */
    fun showLiveness() {
        supportFragmentManager.beginTransaction().replace(R.id.sns_container, SNSLiveness3dFaceFragment()).commit()
    }

    /** Shows the status screen again (read afresh). */
    fun showStatus() {
        supportFragmentManager.beginTransaction().replace(R.id.sns_container, b_2()).commit()
    }

    @Deprecated("Deprecated in Android")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION") super.onActivityResult(requestCode, resultCode, data)
        (supportFragmentManager.findFragmentById(R.id.sns_container) as? b_2)?.onStepResult(requestCode, resultCode, data)
    }

    companion object {
        const val EXTRA_ACCESS_TOKEN = "sns_access_token"

        /** Starts the identity check with the service's [accessToken]. */
        fun start(context: Context, accessToken: String) {
            context.startActivity(Intent(context, SNSAppActivity::class.java).putExtra(EXTRA_ACCESS_TOKEN, accessToken))
        }
    }
}
