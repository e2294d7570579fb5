/*
 * Lets the user pick a country for one document type and returns that choice to the caller as an
 * activity result. onCreate fills the prompt, hint and optional HTML footer from resource keys
 * built from the intent's document type. It then observes four view model events: support opens a
 * support fragment, country updates the flagged input, footer opens a link, and result sends the
 * country back and finishes. The result starts as cancelled and is replaced only when a result
 * event arrives.
 */
package com.ixrevan.sns.camera.photo.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import app.maxmotion.gourban.app.R
import com.ixrevan.sns.core.widget.SNSFlaggedInputLayout
import com.ixrevan.sns.core.widget.SNSToolbarView
import mm.BaseViewModelActivity
import ul.DocumentSelectorViewModel
import ul.DocumentSelectorViewModelFactory
import xl.ThemeProvider
import yl.ResourceUtils
import am.CountryItem
import am.CountryFlags
import sm.SNSSupportFragment

internal class SNSDocumentSelectorActivity : BaseViewModelActivity<DocumentSelectorViewModel>() {

    /**
     * Falls back to an empty string when the extra is absent, so the key templates below still
     * format without error.
     */
    fun getDocumentType(): String = intent.getStringExtra("extra_document_type") ?: ""

    fun getCountryLayout(): SNSFlaggedInputLayout? = findViewById(R.id.sns_country_selector)

    fun getListView(): ViewGroup? = findViewById(R.id.sns_list)

    override fun getLayoutResId(): Int = R.layout.sns_activity_document_selector

    /**
     * Not private, because the companion's updateCountrySelection reaches it through the activity
     * instance.
     */
    val viewModel: DocumentSelectorViewModel by viewModels {
        DocumentSelectorViewModelFactory(
            this,
            getServiceLocator(),
            intent.extras
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With document type "IDENTITY" the key becomes
        // "sns_step_IDENTITY_selector_country_prompt". It is passed together with the
        // document-independent defaults key.
        val titleTemplate = "sns_step_%s_selector_country_prompt"
        val defaultsTitleTemplate = "sns_step_defaults_selector_country_prompt"
        findViewById<TextView>(R.id.sns_country_title)?.text = ResourceUtils.getString(
            this,
            titleTemplate.format(getDocumentType()),
            defaultsTitleTemplate,
            null,
        )

        val placeholderTemplate = "sns_step_%s_selector_country_placeholder"
        val defaultsPlaceholderTemplate = "sns_step_defaults_selector_country_placeholder"
        getCountryLayout()?.hint = ResourceUtils.getString(
            this,
            placeholderTemplate.format(getDocumentType()),
            defaultsPlaceholderTemplate,
            null,
        )

        // The end icon is looked up in the current theme by name, and the toolbar's back icon is
        // looked up the same way below.
        getCountryLayout()?.endIconDrawable = ThemeProvider.instance.getDrawable(this, "iconMore")

        supportActionBar?.v(null)
        findViewById<SNSToolbarView>(R.id.sns_toolbar)?.apply {
            setOnCloseButtonClickListener { finish() }
            setCloseButtonDrawable(ThemeProvider.instance.getDrawable(this@SNSDocumentSelectorActivity, "iconBack"))
        }

        val footerMessageTemplate = "sns_step_%s_selector_footerHtml"
        val defaultsFooterMessageTemplate = "sns_step_defaults_selector_footerHtml"
        // An empty string becomes null here, so the footer view is left untouched when no footer
        // text exists for this type.
        val footerMessage = ResourceUtils.getString(
            this,
            footerMessageTemplate.format(getDocumentType()),
            defaultsFooterMessageTemplate,
            null,
        ).takeIf { it.isNotEmpty() }

        footerMessage?.let {
            findViewById<TextView>(R.id.sns_footer)?.apply {
                text = ResourceUtils.getHtml(this@SNSDocumentSelectorActivity, it)
                visibility = View.VISIBLE
                // Tapped links go to the view model rather than opening directly. The view model
                // answers through footerEvent below, and LinkMovementMethod makes the spans
                // clickable.
                ResourceUtils.setLinkClickListener(this) { link -> viewModel.onLinkClicked(link) }
                movementMethod = LinkMovementMethod()
            }
        }

        // Events with null content are ignored.
        viewModel.supportEvent.observe(this) {
            val content = it?.content
            if (content != null) {
                // A new SNSSupportFragment is built only when no fragment with this tag is found.
                // This stops repeated support events from stacking copies while the earlier one is
                // still found by its tag.
                val f = supportFragmentManager.findFragmentByTag("SNSSupportFragment")
                if (f == null) {
                    SNSSupportFragment().also {
                        val transaction = androidx.fragment.app.a_2(supportFragmentManager)
                        transaction.e(R.id.sns_container, it, "SNSSupportFragment")
                        transaction.c(null)
                        transaction.j()
                    }
                }
            }
        }

        // A null item clears the input; see updateCountrySelection.
        viewModel.countryEvent.observe(this) { updateCountrySelection(this, it) }

        viewModel.footerEvent.observe(this) {
            if (it.content != null) {
                // Parses the event content as a URI and hands it to any activity that handles
                // ACTION_VIEW.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.content)))
            }
        }

        // A null country throws here instead of returning an empty result.
        viewModel.resultEvent.observe(this) {
            val intent = Intent().putExtra(
                SNSCameraActivity.EXTRA_COUNTRY,
                it.content ?: throw NullPointerException()
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // LiveData observers are delivered only once the activity is started, after onCreate. So
        // this cancelled default is always set first, and a later result event replaces it with
        // RESULT_OK.
        setResult(Activity.RESULT_CANCELED)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun updateCountrySelection(activity: SNSDocumentSelectorActivity, value: CountryItem?) {
            if (value != null) {
                activity.getCountryLayout()?.flagView?.setImageDrawable(
                    CountryFlags.drawableFor(value, activity)
                )
                activity.getCountryLayout()?.editText?.setText(value.value)
                activity.viewModel.updateCountry(value.value)
            } else {
                activity.getCountryLayout()?.editText?.setText(null)
                activity.getCountryLayout()?.flagView?.setImageDrawable(null)
            }
        }
    }

}
