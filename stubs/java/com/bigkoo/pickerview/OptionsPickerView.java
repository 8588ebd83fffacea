// Stand-in for Android-PickerView 3.x's OptionsPickerView: up to three linked wheels of options, confirmed with the chosen indices.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int submitColor;
        private int cancelColor;
        private String label1;
        private String label2;
        private String label3;
        private boolean centerLabel = true;
        private int option1;
        private int option2;
        private int option3;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setLabels(String label1, String label2, String label3) {
            this.label1 = label1;
            this.label2 = label2;
            this.label3 = label3;
            return this;
        }

        /** true: one label beside each wheel; false: the label follows every option. */
        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            this.option1 = option1;
            this.option2 = option2;
            this.option3 = option3;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final Builder builder;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.submitColor, builder.cancelColor);
        this.builder = builder;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        if (wheel1 != null) refresh(builder.option1, builder.option2, builder.option3);
    }

    @Override
    protected View createWheels() {
        // Builds the wheels from Android's NumberPicker rather than the library's own WheelView
        // widget.
        LinearLayout row = newRow(context);
        wheel1 = newWheel(context);
        wheel2 = newWheel(context);
        wheel3 = newWheel(context);
        NumberPicker[] wheels = {wheel1, wheel2, wheel3};
        String[] labels = {builder.label1, builder.label2, builder.label3};
        for (int i = 0; i < 3; i++) {
            row.addView(wheels[i]);
            if (builder.centerLabel) addLabel(row, labels[i]);
        }
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refresh(newVal, 0, 0);
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refresh(wheel1.getValue(), newVal, 0);
            }
        });
        refresh(builder.option1, builder.option2, builder.option3);
        return row;
    }

    private void refresh(int o1, int o2, int o3) {
        int v1 = fill(wheel1, options1Items, o1, builder.label1);
        List<T> second = options2Items != null && v1 < options2Items.size() ? options2Items.get(v1) : null;
        int v2 = fill(wheel2, second, o2, builder.label2);
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        List<T> third = null;
        if (options3Items != null && v1 < options3Items.size() && v2 < options3Items.get(v1).size()) {
            third = options3Items.get(v1).get(v2);
        }
        fill(wheel3, third, o3, builder.label3);
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
    }

    /** Puts the items on the wheel, selects the given index (clamped) and returns it. */
    private int fill(NumberPicker wheel, List<T> items, int selected, String label) {
        int n = items == null ? 0 : items.size();
        String[] names = new String[Math.max(1, n)];
        names[0] = "";
        for (int i = 0; i < n; i++) {
            Object item = items.get(i);
            names[i] = (item == null ? "" : item.toString()) + (!builder.centerLabel && label != null ? label : "");
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        int value = Math.max(0, Math.min(selected, names.length - 1));
        wheel.setValue(value);
        return value;
    }

    @Override
    protected void onSubmit() {
        builder.option1 = wheel1.getValue();
        builder.option2 = wheel2.getValue();
        builder.option3 = wheel3.getValue();
        if (builder.listener != null) {
            // Always passes null as the view, while the library passes the view that was given to
            // show(View).
            builder.listener.onOptionsSelect(builder.option1, builder.option2, builder.option3, null);
        }
    }
}
