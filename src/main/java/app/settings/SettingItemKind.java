/*
 * invoke dispatches on the kind fixed at construction, so each shared constant behaves as a
 * different function. Each argument is cast to what that kind expects, and a wrong type fails with
 * ClassCastException. The constants are shared singletons with no other state.
 */
package app.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import kotlin.Unit;

import ru.eeteam.sendcontactsfree.R;

/**
 * One-argument functions of the settings list, chosen by kind: the item key, the init blocks of
 * the divider, category and text rows, and the theme's conversions to and from its stored int and
 * its application.
 */
public final class SettingItemKind extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SettingItemKind KEY = new SettingItemKind(0);
    public static final SettingItemKind DIVIDER = new SettingItemKind(1);
    public static final SettingItemKind HEADER = new SettingItemKind(2);
    public static final SettingItemKind TEXT = new SettingItemKind(3);
    public static final SettingItemKind fromPrefs = new SettingItemKind(4);
    public static final SettingItemKind toPrefs = new SettingItemKind(5);
    public static final SettingItemKind applyTheme = new SettingItemKind(6);

    public final int kind;

    public SettingItemKind(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                return ((KeyedItem) arg).getKey();
            case 1:
                // The divider row needs no view setup.
                return Unit.INSTANCE;
            case 2: {
                AdapterDelegateViewHolder holder = (AdapterDelegateViewHolder) arg;
                // The header row's root view itself is cast to TextView, so its layout must be a
                // bare TextView.
                holder.bind(new TextItemBinder((TextView) holder.itemView, holder, 0));
                return Unit.INSTANCE;
            }
            case 3:
                initTextRow((AdapterDelegateViewHolder) arg);
                return Unit.INSTANCE;
            case 4:
                // Reads the stored int. For example, a stored MODE_NIGHT_YES gives DARK, and a
                // value that no theme uses gives SYSTEM.
                return ThemeMode.fromNightMode(((Number) arg).intValue());
            case 5:
                return ((ThemeMode) arg).nightMode;
            // Kind 6, and any kind not listed above, lands here and applies the theme.
            default:
                ((ThemeMode) arg).apply();
                return Unit.INSTANCE;
        }
    }

    /** A text row shows its title, the description and icon when it has them, and runs its click. */
    private static void initTextRow(AdapterDelegateViewHolder holder) {
        TextView title = (TextView) holder.findViewById(R.id.settingsItemTitle);
        TextView desc = (TextView) holder.findViewById(R.id.settingsItemDesc);
        ImageView icon = (ImageView) holder.findViewById(R.id.settingsItemIcon);
        // The click listener is attached once per holder, while the title, description, icon and
        // enabled state are refreshed on every bind.
        holder.itemView.setOnClickListener(new ItemClickListener(holder, 1));
        holder.bind(payloads -> {
            TextItem item = (TextItem) holder.getItem();
            title.setText(item.title);
            desc.setText(item.desc);
            // GONE rather than INVISIBLE, so a row without a description or icon takes no space
            // for it.
            desc.setVisibility(item.desc == null ? View.GONE : View.VISIBLE);
            icon.setImageDrawable(item.icon);
            icon.setVisibility(item.icon == null ? View.GONE : View.VISIBLE);
            holder.itemView.setEnabled(item.enabled);
            return Unit.INSTANCE;
        });
    }
}
