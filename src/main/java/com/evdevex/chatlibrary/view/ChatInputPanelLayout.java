package com.evdevex.chatlibrary.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.evdevex.chatlibrary.ChatPanelFaceAdapter;
import com.evdevex.chatlibrary.util.Face;
import com.evdevex.chatlibrary.util.FaceUtil;

/**
 * Input bar that switches between typed text, hold-to-record voice and a face picker. The voice
 * and face check boxes are kept mutually exclusive.
 */
public class ChatInputPanelLayout extends RelativeLayout implements CompoundButton.OnCheckedChangeListener {
    private CheckBox voiceRecord;
    private EditText messageInput;
    private CheckBox messageFace;
    private View addMore;
    private View pressRecord;
    private RecyclerView addMoreRecyclerView;
    private RecyclerView faceRecyclerView;
    private ChatPanelFaceAdapter faceAdapter;
    private InputMethodManager inputMethodManager;

    public ChatInputPanelLayout(Context context) {
        this(context, null);
    }

    public ChatInputPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatInputPanelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Views must be looked up before setListeners attaches anything to them.
        findViews();
        setListeners();
    }

    private void setListeners() {
        voiceRecord.setOnCheckedChangeListener(this);
        messageFace.setOnCheckedChangeListener(this);
        faceRecyclerView.setAdapter(faceAdapter);
        faceAdapter.setData(FaceUtil.loadFaceList(getContext()));
        // The face picker starts hidden until the face box is checked.
        faceRecyclerView.setVisibility(GONE);
        faceAdapter.setOnItemClickListener((position, face) -> appendFace(face));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == voiceRecord) {
            if (isChecked) {
                closeKeyboard();
                messageInput.setVisibility(GONE);
                // Unchecking face re-enters onCheckedChanged. Since voice is already checked, that
                // branch leaves the input hidden.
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
                // setChecked only fires the listener on a change, so the voice-off branch runs
                // here only if voice was checked.
                voiceRecord.setChecked(false);
                pressRecord.setVisibility(GONE);
                faceRecyclerView.setVisibility(VISIBLE);
            } else {
                // This is skipped when voice turned face off, so the text input stays hidden
                // behind the record button.
                if (!voiceRecord.isChecked()) {
                    messageInput.setVisibility(VISIBLE);
                    openKeyboard();
                    faceRecyclerView.setVisibility(GONE);
                }
            }
        }
    }

    private void appendFace(Face face) {
        int resId = face.getResId(getContext());
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        ImageSpan imageSpan = new ImageSpan(getContext(), bitmap);
        // The image span covers all of visibleText, so the face is drawn but the field still holds
        // the plain text. EXCLUSIVE_EXCLUSIVE keeps text typed at either edge outside the span.
        SpannableString spannableString = new SpannableString(face.visibleText);
        spannableString.setSpan(imageSpan, 0, face.visibleText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageInput.append(spannableString);
    }

    private void openKeyboard() {
        // The service is looked up once and cached. getSystemService may return null.
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (inputMethodManager != null) {
            // The input gets focus first because the soft keyboard attaches to the focused view.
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
    }
}
