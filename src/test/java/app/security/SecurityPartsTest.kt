/*
 * Covers three security helpers under Robolectric: PackageCertificate's content-based equality and
 * hash, ErrorHandler's notification as decided by an AvailabilityService, and
 * ErrorDialogFragment's show and cancel. The handler test swaps the availability check for a stub
 * whose answer comes from a one-element array, so the answer can change between messages, and then
 * repeats the check with the real service.
 */
package app.security

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.os.Message
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SecurityPartsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun equalCertificateBytesCompareEqualAndHashAlike() {
        val bytes = ByteArray(40) { it.toByte() }
        // Copies, so equality has to come from the bytes, not from identity.
        assertEquals(PackageCertificate(bytes), PackageCertificate(bytes.copyOf()))
        assertEquals(PackageCertificate(bytes).hashCode(), PackageCertificate(bytes.copyOf()).hashCode())
        // A single changed last byte makes them unequal.
        assertNotEquals(PackageCertificate(bytes), PackageCertificate(bytes.copyOf().also { it[39] = 9 }))
        // Unequal contents, 3 bytes and 25 bytes sharing the same first three, are expected to
        // hash alike, so equal hashes do not imply equal certificates.
        assertEquals(PackageCertificate(ByteArray(3) { 1 }).hashCode(), PackageCertificate(ByteArray(25).also { it.fill(1, 0, 3) }).hashCode())
        assertTrue(KnownCertificates.ALL.size > 1)
    }

    @Test
    fun errorHandlerPostsANotificationForAHandledStatusOnly() {
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        // A one-element array lets the anonymous override read a value set later.
        val status = intArrayOf(1)
        val availability = object : AvailabilityService() {
            override fun checkAvailability(context: Context) = status[0]
        }
        val handler = ErrorHandler(availability, context)
        // A message with what 2 posts nothing, as the zero count below shows.
        handler.handleMessage(Message.obtain(handler, 2))
        status[0] = 0
        handler.handleMessage(Message.obtain(handler, 1))
        // Status 0 posts nothing either.
        assertEquals(0, notifications.allNotifications.size)
        status[0] = 1
        handler.handleMessage(Message.obtain(handler, 1))
        // Idles the main looper so that a notification posted through it is counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, notifications.allNotifications.size)
        // The real check: with no Play Store here it answers SERVICE_INVALID (9), which has no
        // resolution intent, so Play services posts nothing.
        context.getSystemService(NotificationManager::class.java)!!.cancelAll()
        assertEquals(9, AvailabilityService().checkAvailability(context))
        // A message with no target handler, passed straight to handleMessage.
        ErrorHandler(AvailabilityService(), context).handleMessage(Message.obtain(null, 1))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, notifications.allNotifications.size)
    }

    @Test
    fun errorDialogFragmentIsShownAndCancelled() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ErrorDialogFragment()
        dialog.show(activity.supportFragmentManager, "error")
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(dialog.dialog!!.isShowing)
        dialog.dialog!!.cancel()
        // Dismissing after cancel removes the fragment, and executePendingTransactions commits
        // that before the tag lookup.
        dialog.dismiss()
        activity.supportFragmentManager.executePendingTransactions()
        assertNull(activity.supportFragmentManager.findFragmentByTag("error"))
    }
}
