/*
 * Stand-in for the number picker dialog of the betterpickers fork the app was written against
 * (not served); it replaces the served 2.5.2 class of this name, whose handler lacks
 * onDialogNumberSetString. The picking is done by 2.5.2's NumberPicker keypad in 2.5.2's layout
 * number_picker_dialog, styled by the style resource (bpTextColor, bpDialogBackground). Done tells
 * the handler (the target fragment if it is one, else the activity if it is one) the number twice:
 * onDialogNumberSet with its integer part, and onDialogNumberSetString with the keys typed, so
 * "0042" keeps its zeros and nothing typed gives "". Cancel only closes the dialog.
 */
package com.codetroopers.betterpickers.numberpicker;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.codetroopers.betterpickers.R;

public class NumberPickerDialogFragment extends DialogFragment {

    private static final String THEME_KEY = "NumberPickerDialogFragment_ThemeResIdKey";
    private static final String PLUS_MINUS_VISIBILITY_KEY = "NumberPickerDialogFragment_PlusMinusVisibilityKey";
    private static final String DECIMAL_VISIBILITY_KEY = "NumberPickerDialogFragment_DecimalVisibilityKey";
    private static final String LABEL_TEXT_KEY = "NumberPickerDialogFragment_LabelTextKey";
    private static final String TITLE_KEY = "NumberPickerDialogFragment_TitleKey";

    /** The builder gives no reference, so the handlers hear 0. */
    private static final int REFERENCE = 0;
    /** NumberPicker's key codes: 10 is the decimal point, -1 an empty slot. */
    private static final int KEY_DECIMAL_POINT = 10;
    private static final int KEY_NONE = -1;

    private NumberPicker picker;
    private int theme;
    private int plusMinusVisibility;
    private int decimalVisibility;
    private String labelText;
    private String title;
    private ColorStateList textColor;
    private int dialogBackgroundResId;

    public NumberPickerDialogFragment() {
    }

    static NumberPickerDialogFragment newInstance(int themeResId, int plusMinusVisibility, int decimalVisibility,
            String labelText, String title) {
        NumberPickerDialogFragment fragment = new NumberPickerDialogFragment();
        Bundle args = new Bundle();
        args.putInt(THEME_KEY, themeResId);
        args.putInt(PLUS_MINUS_VISIBILITY_KEY, plusMinusVisibility);
        args.putInt(DECIMAL_VISIBILITY_KEY, decimalVisibility);
        args.putString(LABEL_TEXT_KEY, labelText);
        args.putString(TITLE_KEY, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        theme = args.getInt(THEME_KEY);
        plusMinusVisibility = args.getInt(PLUS_MINUS_VISIBILITY_KEY);
        decimalVisibility = args.getInt(DECIMAL_VISIBILITY_KEY);
        labelText = args.getString(LABEL_TEXT_KEY);
        title = args.getString(TITLE_KEY);
        setStyle(title == null ? STYLE_NO_TITLE : STYLE_NORMAL, 0);

        TypedArray style = getActivity().getApplicationContext()
                .obtainStyledAttributes(theme, R.styleable.BetterPickersDialogFragment);
        textColor = style.getColorStateList(R.styleable.BetterPickersDialogFragment_bpTextColor);
        dialogBackgroundResId = style.getResourceId(R.styleable.BetterPickersDialogFragment_bpDialogBackground,
                R.drawable.dialog_full_holo_dark);
        style.recycle();
        if (textColor == null) {
            textColor = getResources().getColorStateList(R.color.dialog_text_color_holo_dark);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.number_picker_dialog, null);
        Button doneButton = (Button) view.findViewById(R.id.done_button);
        Button cancelButton = (Button) view.findViewById(R.id.cancel_button);
        doneButton.setTextColor(textColor);
        cancelButton.setTextColor(textColor);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDone();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        picker = (NumberPicker) view.findViewById(R.id.number_picker);
        picker.setSetButton(doneButton);
        picker.setTheme(theme);
        picker.setDecimalVisibility(decimalVisibility);
        picker.setPlusMinusVisibility(plusMinusVisibility);
        picker.setLabelText(labelText);

        if (title != null) {
            getDialog().setTitle(title);
        }
        getDialog().getWindow().setBackgroundDrawableResource(dialogBackgroundResId);
        return view;
    }

    private void onDone() {
        int number = picker.getNumber().intValue();
        double decimal = picker.getDecimal();
        boolean isNegative = picker.getIsNegative();
        double fullNumber = picker.getEnteredNumber().doubleValue();
        Fragment target = getTargetFragment();
        Object handler = target instanceof NumberPickerDialogHandler ? target : getActivity();
        if (handler instanceof NumberPickerDialogHandler) {
            NumberPickerDialogHandler numberHandler = (NumberPickerDialogHandler) handler;
            numberHandler.onDialogNumberSet(REFERENCE, number, decimal, isNegative, fullNumber);
            numberHandler.onDialogNumberSetString(REFERENCE, typedKeys(), decimal, isNegative, fullNumber);
        }
        dismiss();
    }

    /** The keys typed on the keypad, first to last; NumberPicker keeps the last one at index 0. */
    private String typedKeys() {
        StringBuilder keys = new StringBuilder();
        for (int i = picker.mInputPointer; i >= 0; i--) {
            int key = picker.mInput[i];
            if (key == KEY_DECIMAL_POINT) {
                keys.append('.');
            } else if (key != KEY_NONE) {
                keys.append(key);
            }
        }
        return keys.toString();
    }

    public interface NumberPickerDialogHandler {
        void onDialogNumberSet(int reference, int number, double decimal, boolean isNegative, double fullNumber);

        void onDialogNumberSetString(int reference, String number, double decimal, boolean isNegative,
                double fullNumber);
    }
}
