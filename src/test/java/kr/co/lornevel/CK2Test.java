package kr.co.lornevel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.Uri;

import eu.welvador.astronest.R;
import eu.welvador.sdk4game.impl.AccessTokenInfo;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class CK2Test {
    @Test
    public void pushWithIdShowsNotificationForItsMarketThatOpensGame() {
        CK2Notification service = Robolectric.setupIntentService(CK2Notification.class);
        service.onHandleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("astronest:news"))
                .putExtra("push_id", 7).putExtra("market_code", 11));
        // No push_id, so no notification is expected from this intent.
        service.onHandleIntent(new Intent().putExtra("market_code", 11));
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(1, notifications.size());
        // The notification id is the push_id extra.
        Notification notification = notifications.getNotification(7);
        assertEquals(service.getString(R.string.app_name_rus), shadowOf(notification).getContentTitle());
        assertEquals(CK2.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void gameLogsInEmbryoAndMarketRefreshesSignsInAndLogsOut() {
        CK2 game = Robolectric.setupActivity(CK2.class);
        AccessTokenInfo info = game.market.getAccessTokenInfo();
        String embryo = info.getAccessToken();
        assertTrue(embryo.startsWith("astronest:embryo:"));
        // Array so the lambda can set a flag.
        boolean[] failed = {false};
        game.market.refreshToken(() -> {}, (e, s) -> failed[0] = true);
        // Refresh swaps the UUID, so the token changes.
        assertNotEquals(embryo, info.getAccessToken());
        game.market.startLogInView(game);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the click handler, which posts to the main looper, before checking the token.
        ShadowLooper.idleMainLooper();
        assertTrue(info.getAccessToken().startsWith("astronest:Registered:"));
        game.market.logOut();
        assertNull(info.getAccessToken());
        // The token is null after logOut, so this refresh must call the fail listener.
        game.market.refreshToken(() -> {}, (e, s) -> failed[0] = true);
        assertTrue(failed[0]);
    }
}
