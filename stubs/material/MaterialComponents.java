package material;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import kotlin.jvm.functions.Function1;

import node.LayoutNode;
import runtime.Composer;

/**
 * Stand-in (UI toolkit): the material3 components as plain views. Buttons, chips and menu items are
 * Buttons carrying the words of their content; dialogs, sheets, menus, the drawer and the snackbar
 * are views shown while they are composed (open). Handlers call the code's lambdas and then
 * recompose, so a control always shows the state the code holds.
 */
public final class MaterialComponents
{
    private MaterialComponents()
    {
    }

    // ---- building blocks

    /** A vertical or horizontal LinearLayout (Column, Row) or a FrameLayout (Box) holding content. */
    public static LayoutNode layout(int kind, ui.Modifier modifier, Object scope, Object content, Composer composer)
    {
        return composer.emit(context -> {
            if (kind == layout.MeasurePolicy.BOX)
            {
                return new FrameLayout(context);
            }
            LinearLayout linear = new LinearLayout(context);
            linear.setOrientation(kind == layout.MeasurePolicy.ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            return linear;
        }, node -> {
            node.setModifier(modifier);
            return null;
        }, body(scope, content));
    }

    /** The content as a body of arity 2: a receiver (scope) is passed when it is given. */
    public static Object body(Object scope, Object content)
    {
        if (content == null || scope == null)
        {
            return content;
        }
        return (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> Composer.invoke(content, scope, c, changed);
    }

    /** Column(modifier) { content }, content with a ColumnScope receiver. */
    public static void column(ui.Modifier modifier, Object content, Composer composer)
    {
        layout(layout.MeasurePolicy.COLUMN, modifier, layout.ColumnScope.INSTANCE, content, composer);
    }

    /** Row(modifier) { content }, content with a RowScope receiver. */
    public static void row(ui.Modifier modifier, Object content, Composer composer)
    {
        layout(layout.MeasurePolicy.ROW, modifier, layout.RowScope.INSTANCE, content, composer);
    }

    /** Box(modifier) { content }. */
    public static void box(ui.Modifier modifier, Object content, Composer composer)
    {
        layout(layout.MeasurePolicy.BOX, modifier, null, content, composer);
    }

    /** A Button labelled with the words of its content; a click calls onClick. */
    public static LayoutNode labelled(Object onClick, ui.Modifier modifier, boolean enabled, Object scope, Object content,
            Function1<Context, View> factory, Composer composer)
    {
        return composer.emit(factory, node -> {
            node.setModifier(modifier);
            node.view.setEnabled(enabled);
            node.view.setOnClickListener(onClick == null ? null : v -> click(composer, onClick));
            return null;
        }, body(scope, content));
    }

    static void click(Composer composer, Object handler, Object... args)
    {
        Composer.invoke(handler, args);
        composer.invalidate();
    }

    // ---- snackbar host and text button

    /** SnackbarHost(hostState): the current message while one is shown. */
    public static void host(HostState hostState, ui.Modifier modifier, Object snackbar, Composer composer, int changed)
    {
        Object message = hostState.message.getValue();
        composer.startReplaceGroup(message == null ? 0 : 1);
        if (message != null)
        {
            Texts.text(String.valueOf(message), modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null,
                    null, composer, 0, 0, 0);
        }
        composer.end(false);
    }

    /** TextButton: content with a RowScope receiver; enabled unless given false (bit 2 of the mask clear). */
    public static void textButton(Object onClick, ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Composer composer, int changed, int defaults)
    {
        LayoutNode node = labelled(onClick, modifier, (defaults & 4) != 0 || enabled, layout.RowScope.INSTANCE, content,
                Button::new, composer);
        if (colors instanceof ButtonStyles.Colors)
        {
            ((Button) node.view).setTextColor((int) ((ButtonStyles.Colors) colors).contentColor);
        }
    }

    // ---- components the app's own screens use

    /** Button / FilledTonalButton / IconButton: content of arity 3 (RowScope) when rowScoped, else 2. */
    public static void button(Object onClick, ui.Modifier modifier, boolean rowScoped, Object content, Composer composer)
    {
        labelled(onClick, modifier, true, rowScoped ? layout.RowScope.INSTANCE : null, content, Button::new, composer);
    }

    /** Checkbox(checked, onCheckedChange). */
    public static void checkbox(boolean checked, Object onCheckedChange, ui.Modifier modifier, Composer composer)
    {
        checkable(checked, onCheckedChange, null, modifier, CheckBox::new, composer);
    }

    /** A CompoundButton showing checked; a user toggle calls onCheckedChange(Boolean) or onClick(). */
    public static LayoutNode checkable(boolean checked, Object onCheckedChange, Object onClick, ui.Modifier modifier,
            Function1<Context, View> factory, Composer composer)
    {
        return composer.emit(factory, node -> {
            CompoundButton view = (CompoundButton) node.view;
            node.setModifier(modifier);
            view.setOnCheckedChangeListener(null);
            view.setChecked(checked);
            view.setOnCheckedChangeListener((button, isChecked) -> {
                if (onCheckedChange != null)
                {
                    click(composer, onCheckedChange, Boolean.valueOf(isChecked));
                }
                else if (onClick != null)
                {
                    click(composer, onClick);
                }
                else
                {
                    composer.invalidate();
                }
            });
            return null;
        }, null);
    }

    /** TextField(value, onValueChange, placeholder): an EditText; typing calls onValueChange(String). */
    public static void textField(String value, Object onValueChange, ui.Modifier modifier, Object placeholder,
            Composer composer)
    {
        composer.emit(EditText::new, node -> {
            EditText view = (EditText) node.view;
            node.setModifier(modifier);
            node.fillWidth = true;
            Object old = view.getTag();
            if (old instanceof TextWatcher)
            {
                view.removeTextChangedListener((TextWatcher) old);
            }
            if (!view.getText().toString().equals(value))
            {
                view.setText(value);
                view.setSelection(value.length());
            }
            TextWatcher watcher = new TextWatcher()
            {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after)
                {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count)
                {
                }

                @Override
                public void afterTextChanged(Editable s)
                {
                    click(composer, onValueChange, s.toString());
                }
            };
            view.setTag(watcher);
            view.addTextChangedListener(watcher);
            return null;
        }, placeholder);
    }

    /** Slider(value in from..to, onValueChange(Float), onValueChangeFinished()): a SeekBar of 1000 steps. */
    public static void slider(float value, Object onValueChange, Object onValueChangeFinished, float from, float to,
            ui.Modifier modifier, Composer composer)
    {
        composer.emit(SeekBar::new, node -> {
            SeekBar view = (SeekBar) node.view;
            node.setModifier(modifier);
            node.fillWidth = true;
            view.setMax(1000);
            float span = to - from;
            view.setOnSeekBarChangeListener(null);
            view.setProgress(span <= 0 ? 0 : Math.round((value - from) / span * 1000));
            view.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
            {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser)
                {
                    if (fromUser)
                    {
                        click(composer, onValueChange, Float.valueOf(from + span * progress / 1000f));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar)
                {
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar)
                {
                    if (onValueChangeFinished != null)
                    {
                        click(composer, onValueChangeFinished);
                    }
                }
            });
            return null;
        }, null);
    }

    /** HorizontalDivider(): a thin line. */
    public static void divider(Composer composer)
    {
        composer.emit(View::new, node -> {
            node.fillWidth = true;
            node.height = 1;
            node.background = (int) ((ColorScheme) composer.consume(ColorSchemeKeys.localColorScheme)).surfaceVariant;
            node.apply();
            return null;
        }, null);
    }

    /** Card / Surface: a column with the content (ColumnScope); clickable when onClick is given. */
    public static void card(ui.Modifier modifier, Object onClick, Object content, Composer composer)
    {
        LayoutNode node = layout(layout.MeasurePolicy.COLUMN, modifier, layout.ColumnScope.INSTANCE, content, composer);
        node.view.setOnClickListener(onClick == null ? null : v -> click(composer, onClick));
    }

    /**
     * Scaffold(topBar, bottomBar, snackbarHost) { padding -> content }: a column of the top bar, the
     * content (given PaddingValues, weight 1), the snackbar host and the bottom bar.
     */
    public static void scaffold(ui.Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object content,
            Composer composer)
    {
        layout(layout.MeasurePolicy.COLUMN, modifier, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            slot(topBar, composer);
            box(layout.RowScope.weight(layout.RowScope.INSTANCE, ui.BaseModifier.INSTANCE).then((X.q_2) n -> n.fillWidth = true),
                    body(new layout.PaddingValues(0, 0, 0, 0), content), composer);
            slot(snackbarHost, composer);
            slot(bottomBar, composer);
            return null;
        }, composer);
    }

    private static void slot(Object content, Composer composer)
    {
        composer.startReplaceGroup(content == null ? 0 : 1);
        if (content != null)
        {
            Composer.invoke(content, composer, Integer.valueOf(0));
        }
        composer.end(false);
    }

    /** TopAppBar(title, navigationIcon, actions): a row of the three (actions with a RowScope receiver). */
    public static void topAppBar(Object title, Object navigationIcon, Object actions, Composer composer)
    {
        row(ui.BaseModifier.INSTANCE.then((X.q_2) n -> n.fillWidth = true), (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
            slot(navigationIcon, composer);
            box(layout.RowScope.weight(layout.RowScope.INSTANCE, ui.BaseModifier.INSTANCE), title, composer);
            slot(actions == null ? null : body(layout.RowScope.INSTANCE, actions), composer);
            return null;
        }, composer);
    }

    /** AlertDialog(title, text, confirmButton, dismissButton): shown while composed. */
    public static void alertDialog(Object onDismissRequest, Object confirmButton, Object dismissButton, Object title,
            Object text, Composer composer)
    {
        overlay(ui.BaseModifier.INSTANCE, null, onDismissRequest, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            slot(title, composer);
            slot(text, composer);
            row(ui.BaseModifier.INSTANCE, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c2, ch2) -> {
                slot(dismissButton, composer);
                slot(confirmButton, composer);
                return null;
            }, composer);
            return null;
        }, composer);
    }

    /** ModalBottomSheet(onDismissRequest) { content }: shown while composed. */
    public static void bottomSheet(Object onDismissRequest, Object content, Composer composer)
    {
        overlay(ui.BaseModifier.INSTANCE, layout.ColumnScope.INSTANCE, onDismissRequest, content, composer);
    }

    /** DropdownMenu(expanded, onDismissRequest) { content }: its items while expanded. */
    public static void dropdownMenu(boolean expanded, Object onDismissRequest, Object content, Composer composer)
    {
        composer.startReplaceGroup(expanded ? 1 : 0);
        if (expanded)
        {
            overlay(ui.BaseModifier.INSTANCE, layout.ColumnScope.INSTANCE, onDismissRequest, content, composer);
        }
        composer.end(false);
    }

    /** ModalNavigationDrawer(drawerContent, open) { content }: the drawer's content shown above the page while open. */
    public static void drawer(boolean open, Object drawerContent, Object content, Composer composer)
    {
        layout(layout.MeasurePolicy.COLUMN, ui.BaseModifier.INSTANCE, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            composer.startReplaceGroup(open ? 1 : 0);
            if (open)
            {
                overlay(ui.BaseModifier.INSTANCE, layout.ColumnScope.INSTANCE, null, drawerContent, composer);
            }
            composer.end(false);
            slot(content, composer);
            return null;
        }, composer);
    }

    /** A sheet, dialog, menu or drawer; one with an onDismissRequest is closed through it by a back press. */
    private static void overlay(ui.Modifier modifier, Object scope, Object onDismissRequest, Object content, Composer composer)
    {
        if (onDismissRequest != null)
        {
            composer.dismissRequests.add(onDismissRequest);
        }
        LayoutNode node = layout(layout.MeasurePolicy.COLUMN, modifier.then((X.q_2) n -> {
            n.fillWidth = true;
            n.zIndex = 8;
            n.padStart = n.padTop = n.padEnd = n.padBottom = 16;
            n.background = (int) ((ColorScheme) composer.consume(ColorSchemeKeys.localColorScheme)).surfaceVariant;
        }), scope, content, composer);
        node.apply();
    }
}
