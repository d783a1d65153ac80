package com.fentevik.motorcycle.ui.base.container

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fentevik.motorcycle.App
import com.fentevik.motorcycle.ui.base.AutoInjectActivity

/**
 * Hosts the fragment named in its intent (see [ContainerActivityStarter]) in android.R.id.content,
 * tagged with its class name; logs it as the screen and gives Back to it first. The subclasses
 * differ only in their theme (gray, white, no action bar, video).
 */
open class ContainerActivity : AutoInjectActivity() {

    companion object {
        @JvmOverloads
        fun start(context: Context, titleRes: Int, fragmentClass: Class<out Fragment>, arguments: Bundle? = null) {
            context.startActivity(ContainerActivityStarter.newIntent(ContainerActivity::class.java, context, titleRes, fragmentClass, arguments))
        }
    }

    private var screenClassOverride: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titleRes = intent.getIntExtra(ContainerActivityStarter.EXTRA_TITLE, -1)
        val fragmentName = intent.getStringExtra(ContainerActivityStarter.EXTRA_FRAGMENT_CLASS)!!
        val arguments = intent.getBundleExtra(ContainerActivityStarter.EXTRA_ARGUMENTS)

        if (titleRes > 0) {
            setTitle(titleRes)
        }
        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentName)
            fragment.arguments = arguments
            supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, fragment, fragmentName)
                    .commit()
        }
        screenClassOverride = fragmentName.substringAfterLast('.')
    }

    override fun onResume() {
        super.onResume()
        App.app().analytics.setCurrentScreen(this, null, screenClassOverride)
    }

    override fun onBackPressed() {
        if (OnBackPressedSupportable.dispatchOnBackPressed(supportFragmentManager)) {
            return
        }
        super.onBackPressed()
    }
}
