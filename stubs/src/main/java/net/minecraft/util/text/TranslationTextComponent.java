// Stand-in for the host: text translated through the language map (the key itself when missing), then its siblings.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TranslationTextComponent implements ITextComponent {
    private final String key;
    private final List<ITextComponent> siblings = new ArrayList<>();
    public final List<TextFormatting> formatting = new ArrayList<>();

    public TranslationTextComponent(String key) { this.key = key; }

    public TranslationTextComponent append(ITextComponent sibling) {
        siblings.add(sibling);
        return this;
    }

    /**
     * Formats are only collected in this list, not merged into a style as the game does.
     */
    public TranslationTextComponent func_240701_a_(TextFormatting... formats) {
        formatting.addAll(Arrays.asList(formats));
        return this;
    }

    @Override
    public String getString() {
        StringBuilder text = new StringBuilder(LanguageMap.func_74808_a().translate(key));
        siblings.forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }
}
