// Stand-in for AndroidX Fragment: a piece of a screen whose lifecycle and view its FragmentManager runs.
package androidx.fragment.app

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import dagger.hilt.android.internal.defaultFactory
import dagger.hilt.android.internal.injectEntryPoint

open class Fragment() : LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory, androidx.savedstate.SavedStateRegistryOwner {
    private var contentLayoutId = 0

    constructor(contentLayoutId: Int) : this() { this.contentLayoutId = contentLayoutId }

    private val registry = LifecycleRegistry(this)
    private var viewOwner: ViewLifecycleOwner? = null
    private var store: ViewModelStore? = null
    private var fragmentManager: FragmentManager? = null
    private var children: FragmentManager? = null
    private var inflater: LayoutInflater? = null

    internal var managedState = FragmentManager.INITIALIZING
    internal var mContainerId = 0
    internal var container: ViewGroup? = null
    internal var removing = false
    internal var detached = false

    var arguments: Bundle? = null
    var id: Int = 0
        internal set
    var tag: String? = null
        internal set
    var view: View? = null
        private set

    override val lifecycle: Lifecycle get() = registry

    override val viewModelStore: ViewModelStore
        get() {
            checkNotNull(fragmentManager) { "Can't access ViewModels from detached fragment" }
            return store ?: ViewModelStore().also { store = it }
        }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = defaultFactory(requireActivity().application, this)

    /** The view's lifecycle owner as it comes and goes: set once the view is created, null once it is destroyed. */
    val viewLifecycleOwnerLiveData: androidx.lifecycle.LiveData<LifecycleOwner?> = androidx.lifecycle.MutableLiveData(null)

    /** The lifecycle of this fragment's current view: created with the view, destroyed with it. */
    val viewLifecycleOwner: LifecycleOwner
        get() = viewOwner ?: throw IllegalStateException("Can't access the Fragment View's LifecycleOwner for $this when getView() is null i.e., before onCreateView() or after onDestroyView()")

    val activity: FragmentActivity? get() = fragmentManager?.activity
    val context: Context? get() = activity
    val isAdded: Boolean get() = fragmentManager != null && !removing
    val parentFragment: Fragment? get() = fragmentManager?.parent
    val parentFragmentManager: FragmentManager
        get() = fragmentManager ?: throw IllegalStateException("Fragment $this not associated with a fragment manager.")
    val childFragmentManager: FragmentManager
        get() = children ?: FragmentManager(requireActivity(), this).also { children = it }
    val resources: Resources get() = requireContext().resources
    val layoutInflater: LayoutInflater
        get() = inflater ?: requireActivity().layoutInflater.cloneInContext(requireActivity()).also {
            // Container views in this fragment's layout add their fragments to the child manager.
            it.factory2 = object : LayoutInflater.Factory2 {
                override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
                    FragmentContainerView.inflate(name, context, attrs, childFragmentManager)
                override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? = onCreateView(null, name, context, attrs)
            }
            inflater = it
        }

    /**
     * A launcher for [contract]'s requests; the result goes to [callback]. It registers with the
     * activity's registry when first launched, so it can be made while the fragment is built.
     */
    fun <I, O> registerForActivityResult(contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> {
        // Registration waits for the first launch here; AndroidX registers every launcher as the
        // fragment is created, under a key that lets a recreated fragment receive results.
        var registered: ActivityResultLauncher<I>? = null
        return object : ActivityResultLauncher<I>() {
            override fun launch(input: I) {
                val launcher = registered ?: requireActivity().activityResultRegistry.register(contract, callback).also { registered = it }
                launcher.launch(input)
            }
        }
    }

    fun requireActivity(): FragmentActivity = activity ?: throw IllegalStateException("Fragment $this not attached to an activity.")
    fun requireContext(): Context = context ?: throw IllegalStateException("Fragment $this not attached to a context.")
    fun requireView(): View = view ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView() or this was called before onCreateView().")
    fun requireArguments(): Bundle = arguments ?: throw IllegalStateException("Fragment $this does not have any arguments.")
    /** Asks for [permissions] through the activity; the answer comes to [onRequestPermissionsResult]. */
    fun requestPermissions(permissions: Array<String>, requestCode: Int) = requireActivity().requestPermissionsFor(this, permissions, requestCode)
    open fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {}
    fun shouldShowRequestPermissionRationale(permission: String): Boolean = requireActivity().shouldShowRequestPermissionRationale(permission)
    fun startActivity(intent: android.content.Intent) = requireActivity().startActivity(intent)

    fun getString(resId: Int): String = resources.getString(resId)
    fun getString(resId: Int, vararg formatArgs: Any?): String = resources.getString(resId, *formatArgs)

    open fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {}

    /**
     * Hilt injection runs in this base onAttach for every fragment; in AndroidX, onAttach injects
     * nothing and Hilt's generated superclass does it.
     */
    open fun onAttach(context: Context) {
        // Hilt injects an @AndroidEntryPoint fragment here.
        injectEntryPoint(requireActivity().application, this)
    }

    open fun onCreate(savedInstanceState: Bundle?) {}
    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (contentLayoutId != 0) inflater.inflate(contentLayoutId, container, false) else null
    open fun onViewCreated(view: View, savedInstanceState: Bundle?) {}
    /** Called once the view is created and the activity's onCreate has run (after onViewCreated). */
    @Deprecated("Deprecated in AndroidX")
    open fun onActivityCreated(savedInstanceState: Bundle?) {}
    open fun onStart() {}
    open fun onResume() {}
    open fun onPause() {}
    open fun onStop() {}
    open fun onDestroyView() {}
    open fun onDestroy() {}
    open fun onDetach() {}

    /** Called between onCreateView and onViewCreated (a DialogFragment puts the view in its dialog). */
    internal open fun onViewMade(view: View) {}

    // Steps the FragmentManager takes, one state at a time.

    internal fun performAttach(fm: FragmentManager) {
        fragmentManager = fm
        onAttach(fm.activity)
        managedState = FragmentManager.ATTACHED
    }

    internal fun performCreate() {
        // savedInstanceState is always null here, in onCreateView too; AndroidX passes the saved
        // bundle when the fragment is restored.
        onCreate(null)
        managedState = FragmentManager.CREATED
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        children?.dispatch(FragmentManager.CREATED)
    }

    internal fun performCreateView(parentView: ViewGroup?) {
        val owner = ViewLifecycleOwner()
        viewOwner = owner
        val created = onCreateView(layoutInflater, parentView, null)
        if (created == null) {
            viewOwner = null
        } else {
            // No ViewTree lifecycle, view-model-store or saved-state owner is set on the view, and
            // viewLifecycleOwnerLiveData changes only after onViewCreated; AndroidX does both
            // before onViewCreated.
            view = created
            parentView?.addView(created)
            onViewMade(created)
            onViewCreated(created, null)
            @Suppress("DEPRECATION") onActivityCreated(null)
            owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            (viewLifecycleOwnerLiveData as androidx.lifecycle.MutableLiveData).setValue(owner)
        }
        managedState = FragmentManager.VIEW_CREATED
        children?.dispatch(FragmentManager.VIEW_CREATED)
    }

    internal fun performStart() {
        onStart()
        managedState = FragmentManager.STARTED
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        viewOwner?.registry?.handleLifecycleEvent(Lifecycle.Event.ON_START)
        children?.dispatch(FragmentManager.STARTED)
    }

    internal fun performResume() {
        onResume()
        managedState = FragmentManager.RESUMED
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        viewOwner?.registry?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        children?.dispatch(FragmentManager.RESUMED)
    }

    internal fun performPause() {
        children?.dispatch(FragmentManager.STARTED)
        viewOwner?.registry?.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        managedState = FragmentManager.STARTED
        onPause()
    }

    internal fun performStop() {
        children?.dispatch(FragmentManager.VIEW_CREATED)
        viewOwner?.registry?.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        managedState = FragmentManager.VIEW_CREATED
        onStop()
    }

    internal fun performDestroyView() {
        children?.dispatch(FragmentManager.CREATED)
        viewOwner?.registry?.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        managedState = FragmentManager.CREATED
        onDestroyView()
        view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        view = null
        viewOwner = null
        (viewLifecycleOwnerLiveData as androidx.lifecycle.MutableLiveData).setValue(null)
    }

    internal fun performDestroy() {
        children?.dispatch(FragmentManager.INITIALIZING)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        managedState = FragmentManager.ATTACHED
        onDestroy()
        // The store is cleared on every destroy, even when the activity is recreated; AndroidX
        // keeps a fragment's view models across a configuration change.
        store?.clear()
        store = null
    }

    internal fun performDetach() {
        managedState = FragmentManager.INITIALIZING
        onDetach()
        fragmentManager = null
        inflater = null
        children = null
    }

    override fun toString(): String = "${javaClass.simpleName}{${Integer.toHexString(System.identityHashCode(this))} id=0x${Integer.toHexString(id)}${tag?.let { " tag=$it" } ?: ""}}"

    private inner class ViewLifecycleOwner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }
}
