/*
 * Supplies the bodies of many small zero-argument functions through one class. Each instance
 * captures a target object and an integer kind, and invoke casts the target to the type that kind
 * expects before building or reading a value from it. The branches range from creating wallet
 * clients, view-model factories, view bindings, header maps and serialization descriptors to
 * firing callbacks and reading flags; they share no state beyond the captured target. Kind 28
 * delegates to scanClasspath, which walks the class loader's resources and parses each jar's zip
 * central directory into a read-only zip file system.
 */
package app

import actions.Action
import actions.ClickAction

import address.AddressElementImpl
import address.AddressFieldSchema
import address.AddressJson
import address.AddressSchemaRepository

import addressui.AddressElement
import addressui.AddressFieldController

import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView

import apiclient.ApiSettings

import archive.EndRecord

import arrays.ObjectArrayList

import async.CompletableSignal
import async.CompletableSignalImpl
import async.Scopes

import authentication.AuthenticatorConfig

import bindings.ProgressOverlayBinding

import browser.BrowserPage
import browser.BrowserSession
import browser.BrowserViewModel
import browser.BrowserViewModelFactory

import classpath.ArchiveEntry
import classpath.ClasspathFileSystem

import com.google.android.material.progressindicator.CircularProgressIndicator
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.paymentsheet.PaymentSheetAuthenticators
import com.stripe.android.ui.core.cardscan.CardScanActivity
import com.stripe.android.view.CardNumberEditText

import common.IndexedLambda
import common.TextHolder

import components.Component
import componentsimpl.ComponentImpl

import controls.ToggleController

import descriptors.ContextualDescriptor
import descriptors.Descriptor
import descriptors.DescriptorImpl
import descriptors.OpenPolymorphicKind

import files.BufferedFileSource
import files.FilePath
import files.FileSystem
import files.ZipFileSystem

import flowops.FlowTransform

import googlepay.GooglePayLauncherViewModelFactory
import googlepay.PaymentMethodLauncherViewModelFactory
import googlepay.PaymentsClientFactory

import headers.HeaderFactory

import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections

import kotlin.jvm.internal.D_2
import kotlin.jvm.internal.Lambda

import labels.LabelSource

import lazylist.ListItemInfo
import lazylist.ListLayoutInfo

import models.StateViewModel

import paths.FilePaths

import prefs.DefaultPrefsRepository
import prefs.SelectionModel

import scanbindings.CardScanBinding

import screens.ProgressActivity

import serializers.PolymorphicTypeSerializer

import sharing.SharingStarts

import sheet.CloseRequested
import sheet.SheetHost

import snapping.SnapItemInfo
import snapping.SnapItemInfoMapper
import snapping.SnapLayoutInfo

import support.CollectionSerializer
import support.PathFilters

import util.Builders
import util.Hashing
import util.ZipFormat

import viewlookup.ViewLookup

import viewmodels.ViewModelLookup

import wallet.PaymentsClient
import wallet.WalletApis
import wallet.WalletOptions

import walletconfig.WalletOptionsBuilder

/**
 * Zero-argument function whose body is picked by [kind] and which works on the captured [target].
 */
class LambdaDispatcher(val kind: Int, val target: Any) : Lambda<Any?>(0), () -> Any? {
  /**
   * Picks the branch by kind; a target whose type does not match the branch's cast throws
   * ClassCastException, and any kind outside 0 to 28 falls to the state view model branch.
   */
  override fun invoke(): Any? {
    val t = target
    return when (kind) {
      // Kinds 0 and 25 hand back the target itself, but kind 0 casts it first.
      0 -> (t as SharedInstance)
      1 -> {
        val builder = WalletOptionsBuilder()
        val factory = t as PaymentsClientFactory
        // The factory's environment is set on the builder before WalletOptions is built from it.
        builder.setEnvironment(factory.environment.value)
        val options = WalletOptions(builder)
        PaymentsClient(factory.context, WalletApis.API, options, ApiSettings.DEFAULT)
      }
      2 -> GooglePayLauncherViewModelFactory((t as GooglePayLauncherActivity).c)
      3 -> PaymentMethodLauncherViewModelFactory((t as GooglePayPaymentMethodLauncherActivity).c)
      4 -> (t as LabelSource).label()
      5 -> {
        // Starts as an empty map so that a disabled flag or a failed lookup yields an empty map; a
        // null returned by the get call itself still passes through.
        var authenticators: Map<*, *>? = emptyMap<Any?, Any?>()
        if ((t as AuthenticatorConfig).includePaymentSheetAuthenticators) {
          // Looked up reflectively; any failure leaves the map empty.
          try {
            // INSTANCE is read as a static field, hence the null receiver, and get is then called
            // on that object.
            val instance = PaymentSheetAuthenticators::class.java.getDeclaredField("INSTANCE").get(null)
            authenticators = instance.javaClass.getDeclaredMethod("get").invoke(instance) as Map<*, *>?
          } catch (e: Exception) {
          }
        }
        authenticators
      }
      // The signal is completed with Unit, and whatever complete returns becomes the result.
      6 -> ((t as CompletableSignal) as CompletableSignalImpl).complete(Unit)
      7 -> ((t as TextHolder).text)
      // Mode 0 is the private mode for shared preferences, and the file name is fixed.
      8 -> (t as DefaultPrefsRepository).context.getSharedPreferences("DefaultPrefsRepository", 0)
      9 -> ((t as Component) as ComponentImpl).graph().provide()
      10 -> {
        val model = t as SelectionModel
        // Null metadata, options or entries count as zero entries; e.g. one entry gives false even
        // when enabled, while two entries with enabled set give true.
        val hasSeveralEntries = (model.state.metadata?.options?.entries?.size ?: 0) > 1
        model.enabled && hasSeveralEntries
      }
      // CloseRequested is sent only when a listener is set, and the branch yields Unit either way.
      11 -> { (t as SheetHost).callbacks.onEvent?.invoke(CloseRequested); Unit }
      // Actions other than clicks do nothing.
      12 -> { val action = t as Action; if (action is ClickAction) action.onClick.invoke(); Unit }
      13 -> {
        // Inflated without a parent, so the root is returned unattached; it must be a FrameLayout
        // or the cast at the end throws.
        val view = (t as ProgressActivity).layoutInflater.inflate(2131558676, null, false)
        val indicator = ViewLookup.findChildViewById(view, 2131362521) as CircularProgressIndicator?
        if (indicator == null) {
          // A missing indicator raises NullPointerException naming the resource before any binding
          // is built.
          throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362521))
        }
        ProgressOverlayBinding(view as FrameLayout, indicator)
      }
      14 -> {
        val view2 = (t as CardScanActivity).layoutInflater.inflate(2131558658, null, false)
        // The fragment container is only checked for presence; the binding keeps just the root.
        if ((ViewLookup.findChildViewById(view2, 2131362216) as FragmentContainerView?) == null) {
          throw NullPointerException("Missing required view with ID: " + view2.resources.getResourceName(2131362216))
        }
        CardScanBinding(view2 as ConstraintLayout)
      }
      15 -> (t as ToggleController).isEnabled
      16 -> {
        // Maps each schema key k to the field schemas decoded from the asset addressinfo/k.json.
        val repository = t as AddressSchemaRepository
        (AddressSchemaRepository.SCHEMA_KEYS as Iterable<*>)
          .associateWith { "addressinfo/" + (it as String) + ".json" }
          .mapValues { (_, path) ->
            val reader = repository.resources?.assets?.open(path)?.bufferedReader()
            // use closes the reader even if reading throws; with no resources or assets the reader
            // is null and the text stays null.
            val text = reader.use { it?.readText() }
            val schemas = text?.let {
              AddressJson.FORMAT.decode(CollectionSerializer(AddressFieldSchema.Companion.serializer(), 0), it) as List<*>
            }
            // A missing asset leaves schemas null, so requireNotNull throws
            // IllegalArgumentException and no map is returned instead of one with a null entry.
            requireNotNull(schemas)
          }
      }
      17 -> { ((t as AddressElement) as AddressElementImpl).completionCallback().invoke(); Unit }
      18 -> { (t as AddressFieldController).onChanged?.invoke(); Unit }
      19 -> {
        val activity = t as FragmentActivity
        val factory = BrowserViewModelFactory(activity.application)
        // The view model is obtained through ViewModelLookup with a factory bound to the
        // activity's application.
        ViewModelLookup(activity, factory).get(BrowserViewModel::class.java) as BrowserViewModel
      }
      20 -> (t as CardNumberEditText).B
      // Marks the session dismissed; the branch yields Unit.
      21 -> { (t as BrowserSession).dismissed = true; Unit }
      22 -> {
        val page = t as BrowserPage
        // The referrer, when known, is sent on top of the default headers.
        val extraHeaders = buildMap<String, String> { page.args.referrer?.let { put("Referer", it) } }
        // Without a referrer the extra map is empty; because map addition lets the right side win,
        // a Referer entry replaces any default entry with the same key.
        HeaderFactory().create(null) + extraHeaders
      }
      23 -> {
        val layout = t as SnapLayoutInfo
        // Last visible item whose offset has reached its snap offset.
        var current: Any? = null
        // Every visible item is visited, so later matches replace earlier ones; e.g. offsets -40,
        // 10 and 120 against a snap offset of 20 end on the second item, and with no match the
        // result is null.
        for (item in ((layout.listState.layoutInfo() as ListLayoutInfo).visibleItems as Iterable<*>).asSequence()) {
          val mapped = SnapItemInfoMapper.INSTANCE.invoke(item)
          val info = mapped as SnapItemInfo
          if ((info.item as ListItemInfo).offset <= (layout.snapOffsetForItem.invoke(layout, info) as Number).toInt()) {
            current = mapped
          }
        }
        current as SnapItemInfo?
      }
      // The target must be an object array, which is wrapped as a list.
      24 -> ObjectArrayList(t as Array<Any?>)
      25 -> (t)
      26 -> {
        val serializer = t as PolymorphicTypeSerializer
        // The descriptor's elements come from an IndexedLambda of kind 19 that captures this
        // serializer; the result is then wrapped as contextual with the serializer's base class.
        val descriptor = Builders.buildDescriptor(
          "kotlinx.serialization.Polymorphic",
          OpenPolymorphicKind,
          arrayOf<Descriptor>(),
          IndexedLambda(19, serializer)
        )
        ContextualDescriptor(descriptor, serializer.baseClass)
      }
      // The hash combines the descriptor with its type parameters.
      27 -> { val descriptor = t as DescriptorImpl; Hashing.descriptorHashCode(descriptor, descriptor.typeParameters) }
      28 -> scanClasspath(t as ClasspathFileSystem)
      else -> {
        val model = t as StateViewModel
        // The repository's states pass through a FlowTransform and are shared in the model's
        // scope, starting from the model's initial state.
        val states = model.repository.states()
        D_2.D0(
          FlowTransform(18, states, model),
          Scopes.scopeOf(model),
          SharingStarts.whileSubscribed(5000L, 2),
          StateViewModel.initialState(model, null)
        )
      }
    }
  }

  /**
   * Lists the class loader's roots: plain directories, and jar files carrying a manifest,
   * each jar opened as a zip file system.
   */
  private fun scanClasspath(resourceSystem: ClasspathFileSystem): List<Pair<FileSystem, FilePath>> {
    val classLoader = resourceSystem.classLoader
    val system = resourceSystem.system
    val fileRoots = ArrayList<Pair<FileSystem, FilePath>>()
    // Only file URLs among the loader's roots are kept, each converted through its URI to a local
    // path.
    for (url in Collections.list(classLoader.getResources(""))) {
      val root = if (url.protocol != "file") null else Pair(system, FilePaths.of(File(url.toURI())))
      if (root != null) fileRoots.add(root)
    }
    val jarRoots = ArrayList<Pair<FileSystem, FilePath>>()
    // Jars are found through their manifests; locations not starting with jar:file: or lacking a
    // '!' are skipped.
    for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
      val location = url.toString()
      if (!location.startsWith("jar:file:")) continue
      val separator = location.lastIndexOf("!")
      if (separator == -1) continue
      // Drops the leading "jar:" and everything from the last '!', e.g.
      // jar:file:/a/b.jar!/META-INF/MANIFEST.MF becomes file:/a/b.jar.
      val zipPath = FilePaths.of(File(URI.create(location.substring(4, separator))))
      // The handle stays open until the index is built and is closed when the block ends.
      val zipSystem = system.openReadOnly(zipPath).use { handle ->
        // The end-of-central-directory record is searched backwards from the end, past any trailing comment.
        var scanOffset = handle.size() - 22
        // A file shorter than the 22-byte minimum end record cannot be a zip.
        if (scanOffset < 0L) {
          throw IOException("not a zip: size=" + handle.size())
        }
        // The search reaches back at most 65536 bytes, enough for the longest comment, and never
        // below 0; e.g. a size of 100 gives scanOffset 78 and stopOffset 0.
        val stopOffset = Math.max(scanOffset - 65536L, 0L)
        lateinit var record: EndRecord
        while (true) {
          val source = BufferedFileSource(handle.source(scanOffset))
          try {
            // A signature mismatch closes this source and moves the search one byte back.
            if (source.readIntLe() == 101010256) {
              val diskNumber = source.readShortLe().toInt() and 0xffff
              val directoryDisk = source.readShortLe().toInt() and 0xffff
              val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
              val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
              // Archives spread over several disks are rejected.
              if (entryCount != totalEntryCount || diskNumber != 0 || directoryDisk != 0) {
                throw IOException("unsupported zip: spanned")
              }
              // Skips the directory size; the 16-bit and 32-bit fields are masked so they read as
              // unsigned.
              source.skip(4L)
              val directoryOffset = source.readIntLe().toLong() and 0xffffffffL
              val commentLength = source.readShortLe().toInt() and 0xffff
              record = EndRecord(entryCount, commentLength, directoryOffset)
              // The comment is read only to consume it.
              source.readString(commentLength)
              break
            }
          } finally {
            source.close()
          }
          scanOffset--
          if (scanOffset < stopOffset) {
            throw IOException("not a zip: end of central directory signature not found")
          }
        }
        // A zip64 locator just before the record points at the zip64 end record with the real counts.
        val locatorOffset = scanOffset - 20
        // The 20-byte locator would end where the record begins; an offset of 0 or less leaves no
        // room for it.
        if (locatorOffset > 0L) {
          BufferedFileSource(handle.source(locatorOffset)).use { locator ->
            if (locator.readIntLe() == 117853008) {
              val recordDisk = locator.readIntLe()
              val zip64Offset = locator.readLongLe()
              // The total disk count must be 1 and the zip64 record must sit on disk 0.
              if (locator.readIntLe() != 1 || recordDisk != 0) {
                throw IOException("unsupported zip: spanned")
              }
              BufferedFileSource(handle.source(zip64Offset)).use { zip64 ->
                val signature = zip64.readIntLe()
                if (signature != 101075792) {
                  throw IOException(
                    "bad zip: expected " + ZipFormat.hex(101075792) + " but was " + ZipFormat.hex(signature)
                  )
                }
                // Skips the record size and version fields to reach the disk numbers.
                zip64.skip(12L)
                val diskNumber = zip64.readIntLe()
                val directoryDisk = zip64.readIntLe()
                val entryCount = zip64.readLongLe()
                if (entryCount != zip64.readLongLe() || diskNumber != 0 || directoryDisk != 0) {
                  throw IOException("unsupported zip: spanned")
                }
                // Skips the directory size; the comment length is kept from the first record.
                zip64.skip(8L)
                val directoryOffset = zip64.readLongLe()
                record = EndRecord(entryCount, record.commentLength, directoryOffset)
              }
            }
          }
        }
        val entries = ArrayList<ArchiveEntry>()
        BufferedFileSource(handle.source(record.directoryOffset)).use { directory ->
          for (index in 0L until record.entryCount) {
            val entry = ZipFormat.readEntry(directory)
            // A local header offset at or past the directory start is rejected.
            if (entry.offset >= record.directoryOffset) {
              throw IOException("bad zip: local file header offset >= central directory offset")
            }
            // Entries rejected by PathFilters are still read, so the stream stays aligned, but are
            // left out of the index.
            if (PathFilters.accepts(entry.path)) {
              entries.add(entry)
            }
          }
        }
        ZipFileSystem(zipPath, system, ZipFormat.buildIndex(entries))
      }
      // Each jar is mounted at ClasspathFileSystem.ROOT.
      jarRoots.add(Pair(zipSystem, ClasspathFileSystem.ROOT))
    }
    // Jar roots come before directory roots in the result.
    return jarRoots + fileRoots
  }
}
