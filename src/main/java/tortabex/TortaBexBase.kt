/*
 * Declares a view behavior whose position, drag, fling, margin and inset decisions are left to
 * subclasses, with empty start and end hooks. The companion holds static helpers that do not
 * depend on each other or on that behavior: a trigger-name builder, a close-waiting suspend
 * extension, a cached database-helper lookup, a bottom-anchored web dialog, proxy creation, a
 * bundle key check, a drawable lookup and a comparator match. Its two network probes read host and
 * URL lists from the configuration and write defaults back into it when those lists are null.
 */
package tortabex

import app.res.LayoutIds
import app.res.ReviewIds
import app.res.ReviewThemes

import app.migration.UrlOverrideClient

import callbacks.Receiver

import dialogs.DialogDismissListener

import insets.InsetsListener

import view.ViewBehavior

import database.DatabaseHelper

import dbholder.RefHolder

import ordering.Comparators
import ordering.SortedCollection

import androidx.appcompat.widget.ResourceManagerInternal
import androidx.coordinatorlayout.widget.CoordinatorLayout

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputType
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.WebView
import android.widget.EditText

import es.renlarel.json.configuration.Configuration

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import java.util.Comparator
import java.util.SortedSet

import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TortaBexBase : ViewBehavior {
    override fun onStart() {}

    override fun onEnd() {}

    abstract fun setPosition(position: Int)

    abstract fun onReset()

    abstract fun onStateChanged(state: Int)

    abstract fun isDraggable(untrustedTouchEvents: Float): Boolean
    abstract fun canSettle(child: View, yvel: Float): Boolean

    abstract fun getFraction(top: Int): Float

    abstract fun canDragView(child: View): Boolean

    abstract fun isFlingValid(xvel: Float, yvel: Float): Boolean

    abstract fun getStartMargin(lp: ViewGroup.MarginLayoutParams): Int

    abstract fun getEndMargin(lp: ViewGroup.MarginLayoutParams): Int

    abstract fun setMarginsWithGravity(
        lp: ViewGroup.MarginLayoutParams,
        level: Int,
        parentWidth: Int
    )

    abstract fun setMargins(lp: ViewGroup.MarginLayoutParams, margin: Int)

    abstract fun getMaxWidth(): Int

    abstract fun getTopInset(): Int

    abstract fun getMinHeight(): Int

    abstract fun getViewHeight(child: View): Int

    abstract fun getBottomInset(): Int

    abstract fun getParentInset(parent: CoordinatorLayout): Int

    abstract fun getLayoutDirection(): Int

    abstract fun onError(e: Throwable)

    abstract fun onApplyInsets(insets: InsetsListener)

    companion object {
        @JvmStatic
        fun triggerTableName(tableName: String, triggerType: String): String {
            // The backticks make the result usable as a quoted SQL identifier, so table "user" and
            // type "INSERT" give `room_table_modification_trigger_user_INSERT` with the backticks
            // included.
            return "`room_table_modification_trigger_${tableName}_$triggerType`"
        }

        // Suspends until the channel is closed, then always runs the block
        @JvmStatic
        suspend fun ProducerScope<*>.awaitClose(block: Receiver): Unit {
            // This passes only when the Job in the caller's context is this scope object itself,
            // so a call from a child coroutine with its own Job throws.
            if (currentCoroutineContext()[Job] !== this) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }
            try {
                // Suspension ends when the channel closes and the close handler resumes it, or
                // when the waiting coroutine is cancelled.
                suspendCancellableCoroutine<Unit> { cont ->
                    invokeOnClose {
                        cont.resume(Unit)
                    }
                }
            } finally {
                // Because it is in finally, block runs after a normal close, after cancellation
                // and after an exception.
                block()
            }
        }

        @JvmStatic
        fun getDatabaseHelper(refHolder: RefHolder, sqLiteDatabase: SQLiteDatabase): DatabaseHelper {
            // The cached helper is reused only while it wraps the same database; when it is null
            // or wraps another database, a new helper replaces it in the holder.
            val helper = refHolder.value as DatabaseHelper?
            return if (helper == null || helper.database != sqLiteDatabase) {
                DatabaseHelper(sqLiteDatabase).also {
                    refHolder.value = it
                }
            } else {
                helper
            }
        }


        @JvmStatic
        fun walkParentChain(target: InputConnection?, source: EditorInfo, visited: View) {
            // The climb happens only when there is a connection and the editor has no hint text;
            // it moves up while each parent is a View and stops at the first parent that is not a
            // View or is null.
            if (target != null && source.hintText == null) {
                // Walk up the parent chain
                var currentView = visited.parent
                while (currentView is View) {
                    currentView = currentView.parent
                }
            }
        }

        @SuppressLint("SetJavaScriptEnabled")
        @JvmStatic
        fun showAlertDialog(activity: Activity?, url: String?, cancelable: Boolean) {
            if (activity == null) {
                return
            }

            try {
                // A finishing activity gets no dialog, and the method returns early.
                if (activity.isFinishing) {
                    return
                }

                val dialog = Dialog(ContextThemeWrapper(activity, ReviewThemes.alert_dialog))
                dialog.setContentView(LayoutIds.tortabex_dialog)
                dialog.setCancelable(cancelable)
                dialog.setCanceledOnTouchOutside(cancelable)

                try {
                    // When the window is null the layout step is skipped, and the dialog is still
                    // shown.
                    dialog.window?.let {
                        // A full-size window anchored to the bottom.
                        it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        it.setGravity(Gravity.BOTTOM)
                        it.setBackgroundDrawableResource(android.R.color.transparent)
                    }
                } catch (npe: NullPointerException) {

                }

                // This is checked again just before show because the activity may have started
                // finishing during setup.
                if (!activity.isFinishing) {
                    dialog.show()
                    // A missing view or a null url throws after the dialog is already visible, and
                    // the outer catch swallows it.
                    val closeButton = dialog.findViewById<View>(ReviewIds.tortabex_close)!!
                    val topBar = dialog.findViewById<View>(ReviewIds.tortabex_bar)!!
                    // The top bar is visible only when the dialog is cancelable, but the close
                    // button is wired either way.
                    topBar.visibility = if (cancelable) View.VISIBLE else View.GONE
                    closeButton.setOnClickListener(DialogDismissListener(dialog, 2))
                    val webViewFrame = dialog.findViewById<WebView>(ReviewIds.tortabex_webview)!!
                    webViewFrame.webViewClient = UrlOverrideClient(activity, url)
                    webViewFrame.settings.javaScriptEnabled = true
                    webViewFrame.loadUrl(url!!)
                }
            } catch (t: Throwable) {

            }
        }

        @JvmStatic
        fun createProxy(cls: Class<*>, handler: InvocationHandler?): Any? {
            if (handler == null) {
                return null
            }
            // The proxy implements only cls and uses this class's loader; Proxy requires cls to be
            // an interface and throws otherwise.
            val proxy = Proxy.newProxyInstance(
                TortaBexBase::class.java.classLoader, arrayOf<Class<*>>(cls), handler
            )
            return cls.cast(proxy)
        }

        @JvmStatic
        fun requireBundleKey(key: String, bundle: Bundle) {
            // For key "userId" the message reads "Bundle must contain userId".
            if (!bundle.containsKey(key)) {
                throw IllegalArgumentException("Bundle must contain ".plus(key))
            }
        }

        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? {
            return ResourceManagerInternal.get().getDrawable(context, resId)
        }

        @JvmStatic
        fun hasSameComparator(comparator: Comparator<*>, source: Iterable<*>): Boolean {
            val other: Comparator<*>
            // A sorted set with a null comparator uses natural ordering, so Comparators.NATURAL
            // stands in for it, and a TreeSet built without a comparator matches only
            // Comparators.NATURAL.
            if (source is SortedSet<*>) {
                val sortedComparator = source.comparator()
                if (sortedComparator == null) {
                    other = Comparators.NATURAL
                } else {
                    other = sortedComparator
                }
            } else {
                // Any iterable that is neither a SortedSet nor a SortedCollection has no known
                // order and never matches.
                if (source !is SortedCollection<*>) {
                    return false
                }
                other = source.comparator()
            }
            return comparator == other
        }

        @JvmStatic
        fun hasReachableHost(configuration: Configuration): Boolean {
            var address: InetAddress
            val antiblock = configuration.getSettings().getAds().getAntiblock()
            // The default list is written back into the configuration, so later calls reuse it.
            if (antiblock.hosts == null) {
                antiblock.hosts = listOf<String>("vendor.example", "a.admob.com", "mm.admob.com", "p.admob.com", "r.admob.com", "mmv.admob.com", "aax-fe-sin.amazon-adsystem.com","rcm-na.amazon-adsystem.com", "aax-us-east.amazon-adsystem.com", "ir-na.amazon-adsystem.com", "aax-eu.amazon-adsystem.com")
            }
            for (host in antiblock.hosts) {
                try {
                    address = InetAddress.getByName(host)
                } catch (e: Exception) {
                    // A name that cannot be resolved is skipped instead of counted.
                    continue
                }
                if (address.isAnyLocalAddress || address.isLinkLocalAddress || address.isLoopbackAddress) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun hasReachableDomain(config: Configuration): Boolean {
            val antiblock = config.getSettings().getAds().getAntiblock()
            if (antiblock.domains == null) {
                antiblock.domains = listOf<String>("https://admob.com")
            }
            for (url in antiblock.domains) {
                // Starting at 200 makes a URL whose connection fails count as an ordinary response
                // and be skipped.
                var code = 200
                try {
                    val connection = URL(url).openConnection() as HttpURLConnection
                    // Only the read timeout is set here, and the connect timeout stays at its
                    // default.
                    connection.readTimeout = 1000
                    code = connection.responseCode
                } catch (e: Throwable) {
                }
                // Codes 200, 307, 308 and 300 through 304 move on to the next URL, while any other
                // code, such as 404 or 500, returns true at once.
                if (code == 200 || code == 307 || code == 308) {
                    continue
                }
                when (code) {
                    300,301,302,303,304 -> {
                        continue
                    }

                    else -> {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun hasInputType(text: EditText) = text.inputType != InputType.TYPE_NULL
    }
}
