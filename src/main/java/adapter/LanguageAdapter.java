/*
 * Backs a RecyclerView of languages. setLanguages rebuilds the list and the chosen code.
 * onBindViewHolder draws each row from them. A row tap changes the chosen code and redraws every
 * row, so only one radio button stays checked. The choice lives only in selectedCode, which
 * getSelectedCode reads.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.vpn.R;
import com.example.vpn.domain.model.LanguageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The language screen's list, as the Compose screen shows it: the language in use first, then the
 * others; each row its name and country and a radio button, checked on the chosen one. A tap
 * chooses the row's language.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {
    private final ArrayList<LanguageModel> languages = new ArrayList<>();
    /**
     * Empty until setLanguages runs, so no row matches it and no radio button is checked.
     */
    private String selectedCode = "";

    /** The language in use ([currentCode], chosen at first) followed by [others]. */
    public final void setLanguages(String currentCode, List others) {
        this.languages.clear();
        // Only models from the full list whose code equals currentCode go first; an unknown code
        // adds no row here but is still chosen.
        for (LanguageModel model : LanguageModel.Companion.getLanguageModelList()) {
            if (model.getLanguageCode().equals(currentCode)) {
                this.languages.add(model);
            }
        }
        // others is appended as given, with no duplicate check, so a language also present in it
        // appears twice; an element that is not a LanguageModel throws ClassCastException.
        for (Object other : others) {
            this.languages.add((LanguageModel) other);
        }
        this.selectedCode = currentCode;
        notifyDataSetChanged();
    }

    /** The code of the chosen language. */
    public final String getSelectedCode() {
        return this.selectedCode;
    }

    @Override
    public int getItemCount() {
        return this.languages.size();
    }

    @Override
    public LanguageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.language_item, parent, false));
    }

    @Override
    public void onBindViewHolder(LanguageHolder holder, int position) {
        LanguageModel model = this.languages.get(position);
        ((TextView) holder.itemView.findViewById(R.id.languageItemName)).setText(model.getLanguageName());
        ((TextView) holder.itemView.findViewById(R.id.languageItemCountry)).setText(model.getCountryCode());
        ((RadioButton) holder.itemView.findViewById(R.id.languageItemRadio)).setChecked(model.getLanguageCode().equals(this.selectedCode));
        // Each bind sets a new listener that captures this row's model; notifyDataSetChanged then
        // rebinds all rows, which clears the old check.
        holder.itemView.setOnClickListener(view -> {
            this.selectedCode = model.getLanguageCode();
            notifyDataSetChanged();
        });
    }

    /** One language row. */
    public static final class LanguageHolder extends RecyclerView.ViewHolder {
        public LanguageHolder(View itemView) {
            super(itemView);
        }
    }
}
