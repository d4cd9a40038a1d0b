/*
 * Builds a question dialog from choice_dialog_layout with a negative button and an optional
 * positive button. Both buttons are wired to the same ChoiceCallback through PositiveClickListener
 * and NegativeClickListener, which also receive this instance. The constructor does all the setup,
 * so show only has to display the finished dialog. Passing null as positiveText hides the positive
 * button, which leaves a single choice.
 */
package com.elrara.apps.familytree.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.TextView;

import com.elrara.apps.familytree.R;
import com.toolkit.android.base.ui.DialogFactory;

public class ChoiceDialog {
    private Context context = null;
    /**
     * Package-visible, unlike the other fields.
     */
    Dialog dialog = null;

    private View contentView = null;

    private TextView questionView;
    private Button negativeButton;
    private Button positiveButton;

    public ChoiceDialog(Context context, String question, String negativeText,
            String positiveText, ChoiceCallback callback) {
        this.context = context;
        initView(question, negativeText, positiveText, callback);
    }

    private void initView(String question, String negativeText,
            String positiveText, ChoiceCallback callback) {
        // Inflated with a null parent, so layout_* attributes on the root element are not applied.
        // DialogFactory sizes the window instead.
        contentView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.choice_dialog_layout, null);
        questionView = (TextView) contentView.findViewById(R.id.question);
        positiveButton = (Button) contentView.findViewById(R.id.positiveButton);
        negativeButton = (Button) contentView.findViewById(R.id.negativeButton);

        questionView.setText(question);
        negativeButton.setText(negativeText);

        // A null positiveText hides the button. Its listener is still attached below, but a GONE
        // button cannot be clicked.
        if (positiveText == null) {
            positiveButton.setVisibility(View.GONE);
        } else {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setText(positiveText);
        }

        positiveButton.setOnClickListener(new PositiveClickListener(this,
                callback));
        negativeButton.setOnClickListener(new NegativeClickListener(this,
                callback));

        // Built last, once the text and listeners are in place. Because the dialog is built only
        // once, show can be called repeatedly on the same instance.
        dialog = DialogFactory.create(this.context, contentView,
                R.style.choiceDialogStyle, LayoutParams.WRAP_CONTENT, 0.5F,
                false);
    }

    public void show() {
        dialog.show();
    }
}
