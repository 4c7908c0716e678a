// Replacement for XUI (com.xuexiang.xui), not served: a dialog at the bottom of the screen listing
// items built in code; a tap reports the item and leaves closing to the listener.
package com.xuexiang.xui.widget.dialog.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain Dialog without the slide-up animation that XUI's bottom sheet plays when it is shown.
 */
public class BottomSheet extends Dialog {

    public BottomSheet(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class BottomListSheetBuilder {

        public interface OnSheetItemClickListener {
            void onClick(BottomSheet dialog, View itemView, int position, String tag);
        }

        private final Context context;
        private final List<String> items = new ArrayList<>();
        private OnSheetItemClickListener listener;

        public BottomListSheetBuilder(Context context) {
            this.context = context;
        }

        /** Adds an item whose text is also its tag. */
        public BottomListSheetBuilder addItem(String text) {
            items.add(text);
            return this;
        }

        public BottomListSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public BottomSheet build() {
            BottomSheet sheet = new BottomSheet(context);
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackgroundColor(Color.WHITE);
            int height = (int) (50 * context.getResources().getDisplayMetrics().density);
            for (int i = 0; i < items.size(); i++) {
                final int position = i;
                TextView item = new TextView(context);
                item.setText(items.get(i));
                item.setTextSize(16);
                item.setTextColor(0xFF333333);
                item.setGravity(Gravity.CENTER);
                item.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClick(sheet, v, position, items.get(position));
                    }
                });
                list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            }
            sheet.setContentView(list);
            Window window = sheet.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return sheet;
        }
    }
}
