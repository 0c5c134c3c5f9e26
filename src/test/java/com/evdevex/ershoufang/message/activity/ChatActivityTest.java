package com.evdevex.ershoufang.message.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evdevex.chatlibrary.activity.GalleryPreviewActivity;
import com.evdevex.chatlibrary.model.ImagePre;
import com.evdevex.ershoufang.Host;
import com.evdevex.ershoufang.MainActivity;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.me.activity.ComplaintActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.ext.message.ConversationStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The chat with the adviser, reached from the Messages tab. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /**
     * Fresh for every test. main, chat and rows below are set only by openChat, so the helpers
     * that use them need it to run first.
     */
    private Host host;
    private MainActivity main;
    private ChatActivity chat;
    private RecyclerView rows;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Logs in, opens the Messages tab, taps the first conversation and waits for its history. */
    private void openChat(String mobile) {
        host.login(mobile, "123456");
        main = host.start(new Intent(host.app, MainActivity.class));
        // Tab 1 is Messages. Its fragment view exists only once shown, hence the null check in
        // conversations.
        main.getTabLayout().getChildAt(1).performClick();
        assertTrue(host.waitFor(() -> conversations() != null && conversations().getChildCount() > 0));
        conversations().getChildAt(0).performClick();
        chat = (ChatActivity) host.next();
        rows = chat.findViewById(R.id.rv_message);
        // More than one row means the history has loaded, not just a single row such as the note.
        assertTrue(host.waitFor(() -> rows.getAdapter().getItemCount() > 1));
    }

    private RecyclerView conversations() {
        View tab = main.getTabs().get(1).getView();
        // Returns null until the Messages fragment has created its view, so callers poll it inside
        // waitFor.
        return tab == null ? null : tab.findViewById(R.id.rv_message_list);
    }

    /** What the row at the position shows: the note, or the side ("<" the peer, ">" the user) and the bubble. */
    private String row(int position) {
        // A row off screen has no view, so the list is scrolled first and given up to 2 s to lay
        // the row out.
        rows.scrollToPosition(position);
        host.waitFor(() -> rows.getLayoutManager().findViewByPosition(position) != null, 2000);
        View row = rows.getLayoutManager().findViewByPosition(position);
        TextView note = row.findViewById(R.id.tv_note);
        // Note rows carry tv_note and belong to neither side.
        if (note != null) return note.getText().toString();
        // The user's own messages show the right panel; any other row is the peer's.
        boolean self = row.findViewById(R.id.right_panel).getVisibility() == View.VISIBLE;
        View bubble = ((ViewGroup) row.findViewById(self ? R.id.right_message : R.id.left_message)).getChildAt(0);
        // When the bubble is itself a group, as for a voice message, the part read is at index 0
        // on the user's side and index 1 on the peer's. Anything that is not a TextView reads as
        // "[图片]", so a sent photo gives "> [图片]".
        if (bubble instanceof ViewGroup) bubble = ((ViewGroup) bubble).getChildAt(self ? 0 : 1);
        return (self ? "> " : "< ") + (bubble instanceof TextView ? ((TextView) bubble).getText() : "[图片]");
    }

    private String lastRow() {
        return row(rows.getAdapter().getItemCount() - 1);
    }

    private View lastBubble() {
        // Does not scroll. It relies on a row or lastRow call just before having brought the last
        // row into view, and on that row being the user's, since it reads right_message.
        View row = rows.getLayoutManager().findViewByPosition(rows.getAdapter().getItemCount() - 1);
        return row.findViewById(R.id.right_message);
    }

    /** The messages the IM service keeps in the user's conversation with the peer. */
    @SuppressWarnings("unchecked")
    private static List<TIMMessage> stored(String user, String peer) throws Exception {
        // The store keeps its list in a private field, read here by reflection; if the field is
        // renamed, this throws NoSuchFieldException.
        Field messages = ConversationStore.class.getDeclaredField("messages");
        messages.setAccessible(true);
        // The conversation is keyed by owner, type and peer, and C2C is the one-to-one chat.
        return (List<TIMMessage>) messages.get(ConversationStore.of(user, TIMConversationType.C2C, peer));
    }

    private void send(String text) {
        ((EditText) chat.findViewById(R.id.message_input)).setText(text);
        chat.findViewById(R.id.btn_send).performClick();
    }

    private void touch(View view, int action, float y) {
        // x is fixed at 10 and the meta state at 0; the down time and the event time are both the
        // current uptime.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, y, 0));
    }

    /** Opens the panel behind the "more" button and taps an entry: 0 picture, 1 photo, 2 quick phrases. */
    private void more(int entry) {
        chat.findViewById(R.id.add_more).performClick();
        RecyclerView more = chat.findViewById(R.id.add_more_recycler_view);
        // The panel fills in its three entries after it opens, so the tap waits for them.
        host.waitFor(() -> more.getChildCount() == 3);
        more.getChildAt(entry).performClick();
    }

    /** The user's answer to the microphone permission that AndPermission asks for. */
    private void answerMicrophone(boolean allow) {
        // host.next() returns null once no further activity has been started, which ends the loop.
        // Every permission screen started in the meantime gets the same answer.
        for (Activity permission; (permission = host.next()) != null; ) host.answerPermissions(permission, allow);
    }

    private void menu(int item) {
        Toolbar toolbar = chat.findViewById(R.id.toolbar);
        // The toolbar menu may be filled after the activity starts, so the item is awaited before
        // it is triggered.
        host.waitFor(() -> toolbar.getMenu().findItem(item) != null);
        toolbar.getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void theHistoryComesInPagesAndOlderOnesOnPull() {
        JsonArray chats = host.server.data().getAsJsonArray("chats");
        // Nine older messages from user 2 to user 1, numbered 旧消息0 to 旧消息8, with ctime 60 apart so
        // they sort in that order.
        for (int i = 0; i < 9; i++) {
            chats.add(new JsonParser().parse("{'from':'2','to':'1','ctime':" + (1767500000 + i * 60)
                    + ",'read':true,'content':[{'MsgType':'TIMTextElem','MsgContent':{'Text':'旧消息" + i + "'}}]}"));
        }
        openChat("13800000001");
        // the server's note, then the ten newest, oldest first
        assertEquals(11, rows.getAdapter().getItemCount());
        assertEquals("请文明沟通，勿在聊天中透露银行卡等信息", row(0));
        assertEquals("< 旧消息2", row(1));
        assertEquals("> 你好，想看汤臣豪园", row(9));
        assertEquals("< 周六下午可以吗？", row(10));

        View refresh = chat.findViewById(R.id.srl_layout);
        // Scrolls to the top first so the pull-to-refresh layout takes the drag.
        row(0);
        // A drag from y 50 to y 400, 350 pixels down, then a release, asks for older messages.
        touch(refresh, MotionEvent.ACTION_DOWN, 50);
        touch(refresh, MotionEvent.ACTION_MOVE, 400);
        touch(refresh, MotionEvent.ACTION_UP, 400);
        // Two more rows, 旧消息0 and 旧消息1, land above the first page and push 旧消息2 down to row 3.
        assertTrue(host.waitFor(() -> rows.getAdapter().getItemCount() == 13));
        assertEquals("< 旧消息0", row(1));
        assertEquals("< 旧消息1", row(2));
        assertEquals("< 旧消息2", row(3));
    }

    @Test
    public void aMessageFromThePeerShowsInTheOpenChatAndRefreshesTheListAndTheBadge() {
        openChat("13800000001");
        // With the chat open, the unread badge on the Messages tab is hidden.
        assertTrue(host.waitFor(() -> main.getTabLayout().getMsgView(1).getVisibility() == View.GONE));
        // the adviser writes: the server keeps it, the IM service brings it
        host.server.data().getAsJsonArray("chats").add(new JsonParser().parse(
                "{'from':'2','to':'1','ctime':1767600180,'read':false,'content':[{'MsgType':'TIMTextElem','MsgContent':{'Text':'在吗？'}}]}"));
        // Delivers a text from user 2 through the IM service, matching the record just added on
        // the server.
        TIMMessage message = new TIMMessage();
        TIMTextElem text = new TIMTextElem();
        text.setText("在吗？");
        message.addElement(text);
        assertTrue(TIMManager.getInstance().receiveMessage("2", message));

        assertTrue(host.waitFor(() -> "< 在吗？".equals(lastRow())));
        // The badge then counts the one unread message.
        assertTrue(host.waitFor(() -> "1".contentEquals(main.getTabLayout().getMsgView(1).getText())));
        // the row is read again each time, as the list's refresh may bind it to another view
        assertTrue(host.waitFor(() -> "在吗？".contentEquals(((TextView) conversations().getChildAt(0).findViewById(R.id.tv_message_content)).getText())));
    }

    @Test
    public void textFacesAndQuickPhrasesAreSentAndKept() throws Exception {
        openChat("13800000001");
        // The text field must take at least half the width of the input bar.
        assertTrue(chat.findViewById(R.id.message_input).getWidth() * 2 >= chat.findViewById(R.id.input_bar).getWidth());
        send("明天上午十点");
        assertTrue(host.waitFor(() -> "> 明天上午十点".equals(lastRow())));
        // Sending clears the input.
        assertEquals("", ((EditText) chat.findViewById(R.id.message_input)).getText().toString());

        chat.findViewById(R.id.message_face).performClick();
        RecyclerView faces = chat.findViewById(R.id.face_recycler_view);
        assertEquals(View.VISIBLE, faces.getVisibility());
        host.waitFor(() -> faces.getChildCount() > 0);
        // Tapping a face puts its code into the input, and sending sends that code as text. The
        // bubble shows it as exactly one ImageSpan.
        faces.getChildAt(0).performClick();
        chat.findViewById(R.id.btn_send).performClick();
        assertTrue(host.waitFor(() -> "> [/face_smile]".equals(lastRow())));
        Spanned face = (Spanned) ((TextView) ((ViewGroup) lastBubble()).getChildAt(0)).getText();
        assertEquals(1, face.getSpans(0, face.length(), ImageSpan.class).length);

        more(2);
        Dialog phrases = ShadowDialog.getLatestDialog();
        ListView list = phrases.findViewById(R.id.lv_message);
        host.waitFor(() -> list.getChildCount() == 3);
        // Picking the second phrase closes the dialog and sends the phrase straight away.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertFalse(phrases.isShowing());
        assertTrue(host.waitFor(() -> "> 可以约个时间看房吗？".equals(lastRow())));

        List<TIMMessage> kept = stored("1", "2");
        // All three messages are kept in the order sent, each as a single text element.
        assertEquals(3, kept.size());
        assertEquals("明天上午十点", ((TIMTextElem) kept.get(0).getElement(0)).getText());
        assertEquals("[/face_smile]", ((TIMTextElem) kept.get(1).getElement(0)).getText());
        assertEquals("可以约个时间看房吗？", ((TIMTextElem) kept.get(2).getElement(0)).getText());
    }

    @Test
    public void aUserWhoMayNotChatGetsTheRefusalInstead() throws Exception {
        // Logs in as user 3, whom the server does not let chat.
        openChat("13800000003");
        // the server shows this user no note
        assertEquals("< 您好", row(0));
        send("你好");
        // Sending shows a refusal dialog instead of the message.
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue(refusal.isShowing());
        assertEquals("您暂未开通聊天功能，请联系客服开通", ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
        more(0);
        // The picture entry also brings up a new dialog rather than opening the album.
        assertTrue(ShadowDialog.getLatestDialog() != refusal);
        assertNull("no album", host.next());
        // Nothing reaches the IM store, and the list still ends on the peer's last message.
        assertTrue(stored("3", "2").isEmpty());
        assertEquals("< 有需要随时找我", lastRow());
    }

    @Test
    public void aPickedImageIsSentAndOpensInThePreview() throws Exception {
        File photo = new File(host.app.getFilesDir(), "room.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40 by 30 PNG, so the path sent later points at a readable image.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MatrixCursor photos = new MatrixCursor(new String[]{"_data", "_display_name", "title", "bucket_id",
                "bucket_display_name", "mime_type", "date_added", "date_modified", "latitude", "longitude", "_size"});
        // One row describing the file above, with its size taken from the written file.
        photos.addRow(new Object[]{photo.getPath(), "room.png", "room", 1, "Camera", "image/png", 1, 1, 0f, 0f, photo.length()});
        // Registered under the media authority, so MediaStore queries through the content resolver
        // reach MediaStoreOf.
        ShadowContentResolver.registerProviderInternal("media", new MediaStoreOf(photos));
        openChat("13800000001");

        more(0);
        Activity album = host.next();
        // The album opens behind a permission request, which is granted here.
        host.answerPermissions(album, true);
        // the camera tile, then the photo
        assertTrue(host.waitFor(() -> album.findViewById(R.id.rv_content_list) != null
                && ((RecyclerView) album.findViewById(R.id.rv_content_list)).getChildCount() == 2));
        ((RecyclerView) album.findViewById(R.id.rv_content_list)).getChildAt(1).performClick();
        // Tapping the photo tile sends the picture and finishes the album.
        assertTrue(host.waitFor(() -> "> [图片]".equals(lastRow())));
        assertTrue(album.isFinishing());
        List<TIMMessage> kept = stored("1", "2");
        assertEquals(1, kept.size());
        // The image element keeps the local path of the picked file.
        assertEquals(photo.getPath(), ((com.tencent.imsdk.TIMImageElem) kept.get(0).getElement(0)).getPath());

        lastBubble().performClick();
        GalleryPreviewActivity preview = (GalleryPreviewActivity) host.next();
        // The preview's title is position over count, here the only image.
        assertEquals("1 / 1", preview.getTitle().toString());
        List<ImagePre> shown = preview.getIntent().getParcelableArrayListExtra("KEY_INPUT_CHECKED_LIST");
        assertEquals(photo.getPath(), shown.get(0).getImageUrl());
    }

    @Test
    public void aRecordedVoiceIsSentUploadedAndPlays() throws Exception {
        openChat("13800000001");
        chat.findViewById(R.id.voice_record).performClick();
        View press = chat.findViewById(R.id.press_record);
        assertEquals(View.VISIBLE, press.getVisibility());
        // at the default 320dp the voice button, like the text field, takes at least half of the row
        assertTrue(host.waitFor(() -> press.getWidth() * 2 >= chat.findViewById(R.id.input_bar).getWidth()));
        // Pressing the button first raises the microphone request, which is answered next.
        touch(press, MotionEvent.ACTION_DOWN, 0);
        answerMicrophone(true);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.rl_voice_sending).getVisibility());
        // Keeps the button held for 1.2 s before releasing it.
        host.waitFor(() -> false, 1200);
        touch(press, MotionEvent.ACTION_UP, 0);
        assertEquals(View.GONE, chat.findViewById(R.id.rl_voice_sending).getVisibility());

        List<TIMMessage> kept = stored("1", "2");
        assertEquals(1, kept.size());
        TIMSoundElem sound = (TIMSoundElem) kept.get(0).getElement(0);
        // The sound element records a duration of at least one second.
        assertTrue(sound.getDuration() >= 1);
        // The bubble shows the duration followed by ’, for example "> 1’".
        assertTrue(host.waitFor(() -> ("> " + sound.getDuration() + "’").equals(lastRow())));
        byte[] recorded = Files.readAllBytes(new File(sound.getPath()).toPath());
        assertTrue(recorded.length > 0);
        // what the peer downloads
        assertTrue(host.waitFor(() -> download("http://www.houses.example/upload/chat/" + sound.getUuid() + ".mp3") != null));
        assertArrayEquals(recorded, download("http://www.houses.example/upload/chat/" + sound.getUuid() + ".mp3"));

        // the device's player reads a second of sound from the file
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Tapping the user's voice bubble plays the recording.
        lastBubble().performClick();
        ViewGroup voice = (ViewGroup) ((ViewGroup) lastBubble()).getChildAt(0);
        AnimationDrawable playing = (AnimationDrawable) voice.getChildAt(1).getBackground();
        assertTrue(host.waitFor(playing::isRunning));
        // The animation runs while the clip plays and stops once the one-second clip ends, within
        // 3 s.
        assertTrue(host.waitFor(() -> !playing.isRunning(), 3000));
    }

    @Test
    public void aRefusedMicrophoneACancelledTouchAndATooShortRecordingSendNothing() throws Exception {
        openChat("13800000001");
        chat.findViewById(R.id.voice_record).performClick();
        View press = chat.findViewById(R.id.press_record);
        View overlay = chat.findViewById(R.id.rl_voice_sending);
        touch(press, MotionEvent.ACTION_DOWN, 0);
        // Refusing gives a toast and no overlay; the UP that follows only ends that touch.
        answerMicrophone(false);
        assertEquals("获取权限失败,请打开录音权限", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, overlay.getVisibility());
        touch(press, MotionEvent.ACTION_UP, 0);

        touch(press, MotionEvent.ACTION_DOWN, 0);
        answerMicrophone(true);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // CANCEL hides the overlay and sends nothing.
        touch(press, MotionEvent.ACTION_CANCEL, 0);
        assertEquals(View.GONE, overlay.getVisibility());

        // This time the press is released at once, without an answerMicrophone call, which gives
        // the too-short toast.
        touch(press, MotionEvent.ACTION_DOWN, 0);
        touch(press, MotionEvent.ACTION_UP, 0);
        assertEquals("录音时间过短！", ShadowToast.getTextOfLatestToast());
        // Lets 300 ms pass for any late send to show before checking that none happened.
        host.waitFor(() -> false, 300);
        assertTrue(stored("1", "2").isEmpty());
        assertEquals("< 周六下午可以吗？", lastRow());
    }

    @Test
    public void theMenuSendsTheSmsNoticeAndTheRecallAndOpensTheComplaint() {
        openChat("13800000001");
        menu(R.id.sms_notice);
        // The SMS notice opens as a fragment tagged SmsNoticeFragment.
        assertTrue(host.waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag("SmsNoticeFragment") != null));
        View dialog = chat.getSupportFragmentManager().findFragmentByTag("SmsNoticeFragment").getView();
        TextView notice = dialog.findViewById(R.id.sms_notice);
        TextView recall = dialog.findViewById(R.id.zhao_hui);
        JsonObject me = host.server.data().getAsJsonArray("users").get(0).getAsJsonObject();
        notice.performClick();
        assertTrue(host.waitFor(() -> !notice.isEnabled()));
        assertEquals("已发送", notice.getText().toString());
        assertTrue(recall.isEnabled());
        // Under the peer id 2, the server records which notice was sent: 1 after the SMS notice
        // and 2 after the recall.
        assertEquals("1", me.getAsJsonObject("sms").get("2").getAsString());
        recall.performClick();
        assertTrue(host.waitFor(() -> !recall.isEnabled()));
        assertEquals("2", me.getAsJsonObject("sms").get("2").getAsString());

        menu(R.id.complain);
        assertTrue(host.next() instanceof ComplaintActivity);
    }

    /**
     * Reads the whole body at url. Any failure, including a file not yet uploaded, returns null,
     * which the voice test polls on.
     */
    private static byte[] download(String url) {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which stops the loop.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    /** The device's media store, holding the given photos. */
    public static class MediaStoreOf extends ContentProvider {
        /**
         * Passed in by the test and returned as is for image queries, so the album sees exactly
         * these rows.
         */
        private final Cursor images;

        MediaStoreOf(Cursor images) {
            this.images = images;
        }

        @Override
        public boolean onCreate() {
            // Needs no setup; true reports that the provider started.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the external images URI gets the photos. Any other URI gets an empty cursor
            // with the requested columns.
            return MediaStore.Images.Media.EXTERNAL_CONTENT_URI.equals(uri) ? images : new MatrixCursor(projection);
        }

        @Override
        public String getType(Uri uri) {
            // Serves no MIME type; insert, delete and update below likewise change nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
