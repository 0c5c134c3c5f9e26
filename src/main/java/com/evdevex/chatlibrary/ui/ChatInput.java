/*
 * Builds a chat input bar from the chat_input layout and switches it between typing, voice
 * recording, an emoji face grid and a panel of extra actions. The two check boxes share one
 * onCheckedChanged handler, and checking either one unchecks the other, so a mode change can pass
 * through that handler twice. User actions go to a ChatView given through setChatView: sending
 * text, the typing notice, voice start, end and cancel, and the three extra actions. The
 * constructor must inflate and look up the views before any listener is attached.
 */
package com.evdevex.chatlibrary.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.chatlibrary.ChatPanelFaceAdapter;
import com.evdevex.chatlibrary.R;
import com.evdevex.chatlibrary.util.Face;
import com.evdevex.chatlibrary.util.FaceUtil;
import com.evdevex.chatlibrary.viewfeatures.ChatView;
import com.evdevex.library.adapter.BaseRecyclerAdapter;

import java.util.Arrays;

public class ChatInput extends RelativeLayout implements CompoundButton.OnCheckedChangeListener {
    private CheckBox voiceRecord;
    private EditText messageInput;
    private CheckBox messageFace;
    private View addMore;
    private View pressRecord;
    private RecyclerView addMoreRecyclerView;
    private RecyclerView faceRecyclerView;
    private ChatPanelFaceAdapter faceAdapter;
    /**
     * Fetched on first use by openKeyboard or closeKeyboard and then shared by both.
     */
    private InputMethodManager inputMethodManager;

    /**
     * Only NONE exists, and setInputMode acts on no other value.
     */
    public enum InputMode {
        NONE
    }

    private View sendButton;
    /**
     * Receives every send and recording action from the listeners, none of which check it for
     * null, so setChatView must run before the user touches the bar.
     */
    private ChatView chatView;

    public ChatInput(Context context) {
        this(context, null);
    }

    public ChatInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // findViews must run first, because setListeners uses every view it looks up and the
        // faceAdapter it creates.
        findViews();
        setListeners();
    }

    private void setListeners() {
        voiceRecord.setOnCheckedChangeListener(this);
        messageFace.setOnCheckedChangeListener(this);
        faceRecyclerView.setAdapter(faceAdapter);
        // The face grid starts filled but hidden, and appears only when messageFace is checked.
        faceAdapter.setData(FaceUtil.loadFaceList(getContext()));
        faceRecyclerView.setVisibility(GONE);
        faceAdapter.setOnItemClickListener((position, face) -> appendFace(face));
        // Toggles the panel: visible becomes gone, and anything else, including invisible, becomes
        // visible.
        addMore.setOnClickListener(v -> addMoreRecyclerView.setVisibility(addMoreRecyclerView.getVisibility() == VISIBLE ? GONE : VISIBLE));
        BaseRecyclerAdapter<RecyclerView.ViewHolder, String> moreAdapter = new BaseRecyclerAdapter<RecyclerView.ViewHolder, String>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // simple_list_item_1 has a TextView as its root, which is why onBindViewHolder can
                // cast itemView straight to TextView.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(getItem(position));
                // The position is read from the holder when the click happens, so a click still
                // maps to the right item after the list shifts.
                holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(holder.getAdapterPosition(), getItem(holder.getAdapterPosition())));
            }
        };
        moreAdapter.setData(Arrays.asList(getResources().getStringArray(R.array.chat_more_items)));
        // The entries follow chat_more_items: picture, photo, quick phrases.
        moreAdapter.setOnItemClickListener((position, item) -> {
            // The panel closes before the chosen action runs, and any position above 1 falls
            // through to sendMarkedWords.
            addMoreRecyclerView.setVisibility(GONE);
            if (position == 0) {
                chatView.sendImage();
            } else if (position == 1) {
                chatView.sendPhoto();
            } else {
                chatView.sendMarkedWords();
            }
        });
        addMoreRecyclerView.setAdapter(moreAdapter);
        sendButton.setOnClickListener(v -> {
            // An empty field sends nothing, and this listener does not clear the field after
            // sending.
            if (!TextUtils.isEmpty(messageInput.getText())) {
                chatView.sendText();
            }
        });
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit that leaves text behind, once per keystroke, and also after
                // setText with non-empty text; deleting down to an empty field does not fire it.
                if (s.length() > 0) {
                    chatView.sending();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Holding the button records and lifting the finger sends; a cancelled touch calls cancelSendVoice.
        pressRecord.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    chatView.startSendVoice();
                    break;
                case MotionEvent.ACTION_UP:
                    chatView.endSendVoice(true);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    chatView.cancelSendVoice();
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs.
            return false;
        });
    }

    public void setChatView(ChatView chatView) {
        this.chatView = chatView;
    }

    /**
     * Returns the field's live Editable, face spans included, so edits to it change the field.
     */
    public Editable getText() {
        return messageInput.getText();
    }

    public void setText(String text) {
        messageInput.setText(text);
    }

    /**
     * NONE closes the face list and the more panel without opening the keyboard.
     */
    public void setInputMode(InputMode inputMode) {
        if (inputMode == InputMode.NONE) {
            // The listener is detached while unchecking so that onCheckedChanged does not run its
            // unchecked branch, which would show the text field and open the keyboard.
            messageFace.setOnCheckedChangeListener(null);
            messageFace.setChecked(false);
            messageFace.setOnCheckedChangeListener(this);
            faceRecyclerView.setVisibility(GONE);
            addMoreRecyclerView.setVisibility(GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == voiceRecord) {
            if (isChecked) {
                closeKeyboard();
                messageInput.setVisibility(GONE);
                // This re-enters onCheckedChanged for the face box, but that unchecked branch does
                // nothing because voiceRecord already reads as checked.
                messageFace.setChecked(false);
                pressRecord.setVisibility(VISIBLE);
                faceRecyclerView.setVisibility(GONE);
            } else {
                messageInput.setVisibility(VISIBLE);
                openKeyboard();
                pressRecord.setVisibility(GONE);
            }
        } else if (buttonView == messageFace) {
            if (isChecked) {
                closeKeyboard();
                // If the voice box was checked, this re-enters onCheckedChanged through the voice
                // branch, which makes the text field visible and hides the record button.
                voiceRecord.setChecked(false);
                pressRecord.setVisibility(GONE);
                faceRecyclerView.setVisibility(VISIBLE);
            } else {
                // When voice mode unchecked this box, the text field must stay hidden, so the
                // restore is skipped.
                if (!voiceRecord.isChecked()) {
                    messageInput.setVisibility(VISIBLE);
                    openKeyboard();
                    faceRecyclerView.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * Puts the face's visibleText into the field with an ImageSpan over its whole length, so the
     * user sees the picture while getText holds the plain text; EXCLUSIVE_EXCLUSIVE keeps
     * characters typed next to it out of the span.
     */
    private void appendFace(Face face) {
        int resId = face.getResId(getContext());
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        ImageSpan imageSpan = new ImageSpan(getContext(), bitmap);
        SpannableString spannableString = new SpannableString(face.visibleText);
        spannableString.setSpan(imageSpan, 0, face.visibleText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageInput.append(spannableString);
    }

    private void openKeyboard() {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // getSystemService may return null, and both keyboard helpers then do nothing.
        if (inputMethodManager != null) {
            // showSoftInput acts on the focused view, so the field takes focus first.
            messageInput.requestFocus();
            inputMethodManager.showSoftInput(messageInput, 0);
        }
    }

    private void closeKeyboard() {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
        }
    }

    private void findViews() {
        // Inflating with this as the root attaches the layout's views to this RelativeLayout,
        // where findViewById then finds them.
        LayoutInflater.from(getContext()).inflate(R.layout.chat_input, this);
        voiceRecord = findViewById(R.id.voice_record);
        messageInput = findViewById(R.id.message_input);
        messageFace = findViewById(R.id.message_face);
        addMore = findViewById(R.id.add_more);
        pressRecord = findViewById(R.id.press_record);
        addMoreRecyclerView = findViewById(R.id.add_more_recycler_view);
        faceRecyclerView = findViewById(R.id.face_recycler_view);
        sendButton = findViewById(R.id.btn_send);
        faceAdapter = new ChatPanelFaceAdapter();
    }
}
