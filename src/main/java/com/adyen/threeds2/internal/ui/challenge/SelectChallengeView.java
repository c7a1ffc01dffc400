/*
 * Shows a list of key-value items for a single-select or multi-select challenge, and reports the
 * keys of the chosen items when the next button is pressed. The chosen items live in
 * selectedItems. Row holders created by ItemAdapter read that set to check their boxes and update
 * it when a checkbox changes. Single-select holders reduce the set to one item and uncheck the
 * other visible rows, while multi-select holders add or remove items. The selection is carried
 * through SelectSavedState when the view's state is saved and restored.
 */
package com.adyen.threeds2.internal.ui.challenge;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import app.decoder.StringDecoder;

import com.adyen.threeds2.R;
import com.adyen.threeds2.internal.keyvalue.model.ChallengeMessage;
import com.adyen.threeds2.internal.keyvalue.model.KeyValuePair;
import com.adyen.threeds2.internal.keyvalue.model.ResultsMessage;
import com.adyen.threeds2.internal.ui.listener.SelectChallengeListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SelectChallengeView extends ChallengeView implements View.OnClickListener {

    /**
     * Insertion order is kept, so the keys passed to onSelect follow the order in which items were
     * chosen. Items equal under KeyValuePair.equals/hashCode are stored once.
     */
    private final Set<KeyValuePair> selectedItems = new LinkedHashSet<>();

    private final ListView listView;

    private final Button nextButton;

    public SelectChallengeView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // Android saves and restores view state by id, so without an id onSaveInstanceState and
        // onRestoreInstanceState would not be used for this view.
        setId(R.id.selectChallengeView);

        listView = (ListView) findViewById(R.id.listView_selectInfoItems);
        nextButton = (Button) findViewById(R.id.button_next);
    }

    public SelectChallengeView(final Context context) {
        this(context, null);
    }

    public SelectChallengeView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable parentState = super.onSaveInstanceState();
        final SelectSavedState selectSavedState = new SelectSavedState(parentState);
        // Stores a reference to the live set rather than a copy; its contents are written out when
        // the state is parceled.
        selectSavedState.setSelectedItems(selectedItems);
        return selectSavedState;
    }

    @Override
    protected void onRestoreInstanceState(final Parcelable state) {
        // Assumes the state came from onSaveInstanceState; any other Parcelable type throws
        // ClassCastException.
        setState((SelectSavedState) state);
        super.onRestoreInstanceState(((SelectSavedState) state).getSuperState());
    }

    @Override
    public void onClick(final View view) {
        super.onClick(view);
        // With no listener set, clicks do nothing beyond the superclass handling.
        if (getChallengeListener() != null) {
            if (view.equals(nextButton)) {
                // The button is disabled so repeated taps cannot submit again; nothing in this
                // class re-enables it.
                nextButton.setEnabled(false);
                // Sends keys, not the displayed values. For example, choosing items keyed "b" and
                // then "a" yields ["b", "a"]. In multi-select the list can be empty.
                final List<String> resendInformationLabels = toStringList(selectedItems);
                ((SelectChallengeListener) getChallengeListener()).onSelect(resendInformationLabels);
            }
        }
    }

    @Override
    protected int getChallengeLayoutId() {
        return R.layout.a3ds2_view_challenge_select;
    }

    protected void bindSelectChallenge(final ResultsMessage selectChallenge) {
        // The element type picks the row layout and holder. Any other type throws a
        // RuntimeException whose message ends with that type.
        switch (selectChallenge.getElementType()) {
            case SINGLE_SELECT:
                bindSingleSelect(selectChallenge);
                break;
            case MULTI_SELECT:
                bindMultiSelect(selectChallenge);
                break;
            default:
                throw new RuntimeException(StringDecoder.decode(30) + selectChallenge.getElementType());
        }

        nextButton.setText(selectChallenge.getSubmitLabel());
        nextButton.setOnClickListener(this);
    }

    void addSelection(final KeyValuePair infoItem) {
        selectedItems.add(infoItem);
    }

    void removeSelection(final KeyValuePair infoItem) {
        selectedItems.remove(infoItem);
    }

    void clearSelection() {
        selectedItems.clear();
    }

    boolean isSelected(final KeyValuePair infoItem) {
        return selectedItems.contains(infoItem);
    }

    void checkItem(final KeyValuePair infoItem) {
        // Only rows currently attached to the ListView are visited. Rows created later take their
        // checked state from isSelected in bindItem.
        for (int position = 0; position < listView.getChildCount(); position++) {
            final ViewGroup viewGroup = (ViewGroup) listView.getChildAt(position);
            final CompoundButton checkedTextView = (CompoundButton) viewGroup.findViewById(R.id.checkBox_selected);
            if (checkedTextView.getTag().equals(infoItem)) {
                checkedTextView.setChecked(true);
            }
        }
    }

    void uncheckAll() {
        for (int position = 0; position < listView.getChildCount(); position++) {
            final ViewGroup viewGroup = (ViewGroup) listView.getChildAt(position);
            final CompoundButton checkedTextView = (CompoundButton) viewGroup.findViewById(R.id.checkBox_selected);
            if (checkedTextView.isChecked()) {
                checkedTextView.setChecked(false);
            }
        }
    }

    private void bindSingleSelect(final ResultsMessage singleSelect) {
        final List<KeyValuePair> items = singleSelect.getResults();

        // select first item
        clearSelection();
        // Single-select needs at least one result, because an empty list throws
        // IndexOutOfBoundsException here. The first item starts selected.
        addSelection(items.get(0));

        listView.setAdapter(new ItemAdapter(items) {
            @Override
            ItemHolder createHolder(final ViewGroup parent) {
                final View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.a3ds2_view_single_select_item, parent, false);
                return new SingleSelectHolder(itemView);
            }
        });
    }

    private void bindMultiSelect(final ResultsMessage multiSelect) {
        final List<KeyValuePair> items = multiSelect.getResults();

        // nothing selected
        clearSelection();
        listView.setAdapter(new ItemAdapter(items) {
            @Override
            ItemHolder createHolder(final ViewGroup parent) {
                final View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.a3ds2_view_multi_select_item, parent, false);
                return new MultiSelectHolder(itemView);
            }
        });
    }

    /**
     * Keys are collected in the set's iteration order, while rows display each item's value.
     */
    private List<String> toStringList(final Set<KeyValuePair> items) {
        final List<String> labels = new ArrayList<>();
        for (final KeyValuePair infoItem : items) {
            labels.add(infoItem.getKey());
        }
        return labels;
    }

    /**
     * The saved selection replaces the current one, then the visible checkboxes are cleared and
     * re-checked to match it.
     */
    private void setState(final SelectSavedState selectSavedState) {
        clearSelection();
        for (final KeyValuePair infoItem : selectSavedState.getSelectedItems()) {
            addSelection(infoItem);
        }
        uncheckAll();
        for (final KeyValuePair infoItem : selectedItems) {
            checkItem(infoItem);
        }
    }

    final class MultiSelectHolder extends ItemHolder {

        MultiSelectHolder(final View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(final View view) {
            // A tap on the row toggles the box, and onCheckedChanged then updates the set.
            checkBox.setChecked(!checkBox.isChecked());
        }

        @Override
        public void onCheckedChanged(final CompoundButton compoundButton, final boolean checked) {
            final KeyValuePair infoItem = (KeyValuePair) compoundButton.getTag();
            if (checked) {
                addSelection(infoItem);
            } else {
                removeSelection(infoItem);
            }
        }
    }

    final class SingleSelectHolder extends ItemHolder {

        SingleSelectHolder(final View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(final View view) {
            // Tapping an already checked row does nothing, so single-select never drops to zero
            // selected items.
            if (!checkBox.isChecked()) {
                checkBox.setChecked(true);
            }
        }

        @Override
        public void onCheckedChanged(final CompoundButton compoundButton, final boolean checked) {
            // Only check events are handled. The uncheck callbacks fired by uncheckAll are
            // ignored, and the final checkItem leaves this row checked. For example, with A
            // selected, tapping B changes the set from {A} to {B}, A's box ends unchecked and B's
            // ends checked.
            if (checked) {
                final KeyValuePair infoItem = (KeyValuePair) compoundButton.getTag();
                // radio behaviour, clear all radio buttons
                clearSelection();
                addSelection(infoItem);
                uncheckAll();
                checkItem(infoItem);
            }
        }
    }

    abstract class ItemHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

        final View itemView;

        final TextView valueView;

        final CompoundButton checkBox;

        ItemHolder(final View itemView) {
            this.itemView = itemView;
            // The whole row is clickable and routes to the subclass's onClick, not only the
            // checkbox.
            this.itemView.setOnClickListener(this);
            valueView = (TextView) itemView.findViewById(R.id.textView_value);
            checkBox = (CompoundButton) itemView.findViewById(R.id.checkBox_selected);
            // The listener is attached here, so the setChecked call in bindItem also reaches
            // onCheckedChanged.
            checkBox.setOnCheckedChangeListener(this);
        }

        void bindItem(final KeyValuePair infoItem) {
            valueView.setText(infoItem.getValue());
            // The tag must be set before setChecked, because onCheckedChanged reads the item from
            // the tag.
            checkBox.setTag(infoItem);
            checkBox.setChecked(isSelected(infoItem));
        }
    }

    abstract class ItemAdapter extends BaseAdapter {

        private final List<KeyValuePair> items;

        ItemAdapter(final List<KeyValuePair> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(final int position) {
            return getItemAt(position);
        }

        public KeyValuePair getItemAt(final int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(final int position) {
            // The position doubles as the id, since items carry no id of their own.
            return position;
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            // A new row view and holder are built on every call and convertView is not reused, so
            // each row's checked state always comes from selectedItems.
            final ItemHolder itemHolder = createHolder(parent);
            itemHolder.bindItem(getItemAt(position));
            return itemHolder.itemView;
        }

        abstract ItemHolder createHolder(final ViewGroup parent);
    }

    private static final class SelectSavedState extends BaseSavedState {

        /**
         * Used by the framework to rebuild the state from a Parcel; a Parcelable needs it to be
         * restored.
         */
        public static final Parcelable.Creator<SelectSavedState> CREATOR =
                new Parcelable.Creator<SelectSavedState>() {

                    @Override
                    public SelectSavedState createFromParcel(final Parcel in) {
                        return new SelectSavedState(in);
                    }

                    @Override
                    public SelectSavedState[] newArray(final int size) {
                        return new SelectSavedState[size];
                    }
                };

        private Set<KeyValuePair> selectedItems = new LinkedHashSet<>();

        /**
         * Reads fields in the order writeToParcel wrote them: the superclass state first, then the
         * item array.
         */
        SelectSavedState(final Parcel source) {
            super(source);

            final Parcelable[] parcelables = source
                    .readParcelableArray(KeyValuePair.class.getClassLoader());
            // A missing array leaves the restored selection empty.
            if (parcelables != null) {
                for (final Parcelable parcelable : parcelables) {
                    selectedItems.add((KeyValuePair) parcelable);
                }
            }
        }

        SelectSavedState(final Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            super.writeToParcel(out, flags);
            // Written after the superclass state; the read order in the Parcel constructor must
            // match.
            out.writeParcelableArray(selectedItems.toArray(new KeyValuePair[selectedItems.size()]), flags);
        }

        @Override
        public int describeContents() {
            // Zero means the parcel holds no special objects such as file descriptors.
            return 0;
        }

        Set<KeyValuePair> getSelectedItems() {
            return selectedItems;
        }

        void setSelectedItems(final Set<KeyValuePair> selectedItems) {
            this.selectedItems = selectedItems;
        }
    }

    @Override
    protected void bindChallengeMessage(final ChallengeMessage challengeMessage) {
        // The message must be a ResultsMessage, or the cast throws ClassCastException.
        bindSelectChallenge((ResultsMessage) challengeMessage);
    }
}
