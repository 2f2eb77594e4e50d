/*
 * A DialogFragment whose view holds an input field and a send button. Send trims the text and
 * passes it to the listener set through setSendBackListener. onStart pins the window to the bottom
 * of the screen at full width.
 */
package com.lc.ff51book.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lc.ff51book.R;

/**
 * Bottom input bar for a comment. Send hands the text to the listener, which decides what to do
 * (blank text included); the bar stays open until the caller dismisses it.
 */
public class CommentInputDialog extends DialogFragment {

    public interface OnSendBackListener {
        void onBack(String content);
    }

    private OnSendBackListener listener;

    public CommentInputDialog() {
    }

    /**
     * The context argument is ignored; the fragment takes its context from its host.
     */
    public CommentInputDialog(Context context) {
    }

    public void setSendBackListener(OnSendBackListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_comment_input, container, false);
        final EditText input = view.findViewById(R.id.ci_input);
        view.findViewById(R.id.ci_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing; the field is not cleared, so the text
                // stays in place.
                if (listener != null) listener.onBack(input.getText().toString().trim());
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() can be null when the fragment is not shown as a dialog, hence the check.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // The layout is set in onStart because the dialog's window only exists after the
            // fragment has created its dialog.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
