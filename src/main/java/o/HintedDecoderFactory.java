/*
 * Builds zxing decoders around a MultiFormatReader whose hints merge the caller's base hints with
 * this factory's stored hints, formats and character set. The mode chosen at construction picks
 * which decoder class wraps the reader.
 */
package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.journeyapps.barcodescanner.Decoder;
import com.journeyapps.barcodescanner.DecoderFactory;
import com.journeyapps.barcodescanner.InvertedDecoder;
import com.journeyapps.barcodescanner.MixedDecoder;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public class HintedDecoderFactory implements DecoderFactory {
    private String characterSet;
    private Collection<BarcodeFormat> formats;
    private Map<DecodeHintType, ?> hints;
    private int mode;

    public HintedDecoderFactory(Collection<BarcodeFormat> formats, Map<DecodeHintType, ?> hints, String characterSet, int mode) {
        this.formats = formats;
        this.hints = hints;
        this.characterSet = characterSet;
        this.mode = mode;
    }

    /**
     * Leaves every field null and mode 0, so createDecoder uses only the base hints and returns a
     * plain Decoder.
     */
    public HintedDecoderFactory() {
    }

    @Override
    public Decoder createDecoder(Map<DecodeHintType, ?> baseHints) {
        // The order of puts sets precedence: base hints first, then stored hints overwrite
        // matching keys, then explicit formats and character set overwrite both. For example, a
        // CHARACTER_SET in baseHints is replaced whenever characterSet is non-null.
        Map mergedHints = new EnumMap(DecodeHintType.class);
        // baseHints must not be null, because putAll throws a NullPointerException on a null map.
        mergedHints.putAll(baseHints);
        if (this.hints != null) {
            mergedHints.putAll(this.hints);
        }
        if (this.formats != null) {
            mergedHints.put(DecodeHintType.POSSIBLE_FORMATS, this.formats);
        }
        if (this.characterSet != null) {
            mergedHints.put(DecodeHintType.CHARACTER_SET, this.characterSet);
        }
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(mergedHints);
        // Mode 1 selects InvertedDecoder and mode 2 MixedDecoder. Any other value, including 0
        // from the no-arg constructor, gives a plain Decoder.
        switch (this.mode) {
            case 1:
                return new InvertedDecoder(reader);
            case 2:
                return new MixedDecoder(reader);
            default:
                return new Decoder(reader);
        }
    }
}
