// Replacement for the area selector library (com.example.areaselectorlibrary), not served: a
// bottom dialog built in code picking province, city, area and street in turn from the lists the
// caller supplies. A tab per level shows the choice so far and goes back to that level.
package com.example.areaselectorlibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AreaSelector {
    private static final int LEVELS = 4;

    private final Context context;
    private OnSelectedResultListener resultListener;
    private OnSelectorItemClickListener itemClickListener;
    private Dialog dialog;
    private LinearLayout tabs;
    private ArrayAdapter<String> adapter;
    /** The regions offered at each level reached so far. */
    private final List<List<AreaBean>> levels = new ArrayList<>();
    private final AreaBean[] chosen = new AreaBean[LEVELS];
    private int level;

    public AreaSelector(Context context) {
        this.context = context;
    }

    public AreaSelector setOnSelectedResultListener(OnSelectedResultListener listener) {
        this.resultListener = listener;
        return this;
    }

    public AreaSelector setOnItemClickListener(OnSelectorItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    public AreaSelector build() {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        tabs = new LinearLayout(context);
        root.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> choose(position));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6f));
        return this;
    }

    /** Opens the picker at the province level. */
    public void showSelector() {
        levels.clear();
        levels.add(itemClickListener.setProvinceList());
        showLevel(0);
        dialog.show();
    }

    private void choose(int position) {
        AreaBean item = levels.get(level).get(position);
        chosen[level] = item;
        for (int i = level + 1; i < LEVELS; i++) {
            chosen[i] = null;
        }
        while (levels.size() > level + 1) {
            levels.remove(levels.size() - 1);
        }
        List<AreaBean> next = null;
        switch (level) {
            case 0:
                next = itemClickListener.setOnProvinceSelected(item, position);
                break;
            case 1:
                next = itemClickListener.setOnCitySelected(item, position);
                break;
            case 2:
                next = itemClickListener.setOnAreaSelected(item, position);
                break;
            default:
                itemClickListener.setOnStreetSelected(item, position);
                break;
        }
        if (next == null || next.isEmpty()) {
            dialog.dismiss();
            if (resultListener != null) {
                resultListener.SelectedData(name(0), name(1), name(2), name(3));
            }
        } else {
            levels.add(next);
            showLevel(level + 1);
        }
    }

    private void showLevel(int newLevel) {
        level = newLevel;
        adapter.clear();
        for (AreaBean bean : levels.get(level)) {
            adapter.add(bean.getName());
        }
        tabs.removeAllViews();
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < levels.size(); i++) {
            final int tabLevel = i;
            TextView tab = new TextView(context);
            tab.setText(chosen[i] == null ? "请选择" : chosen[i].getName());
            tab.setTextColor(i == level ? 0xFFF44336 : 0xFF333333);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding((int) (12 * density), 0, (int) (12 * density), 0);
            tab.setOnClickListener(v -> showLevel(tabLevel));
            tabs.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private String name(int i) {
        return chosen[i] == null ? "" : chosen[i].getName();
    }
}
