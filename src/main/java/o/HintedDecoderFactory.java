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

    public HintedDecoderFactory(Collection<BarcodeFormat> collection, Map<DecodeHintType, ?> map, String str, int i) {
        this.formats = collection;
        this.hints = map;
        this.characterSet = str;
        this.mode = i;
    }

    public HintedDecoderFactory() {
    }

    @Override
    public Decoder createDecoder(Map<DecodeHintType, ?> map) {
        // The EnumMap is a copy, so the caller's map is never changed. Later puts win. Caller
        // hints come first, then this factory's hints, then formats and character set override
        // both.
        Map enumMap = new EnumMap(DecodeHintType.class);
        enumMap.putAll(map);
        if (this.hints != null) {
            enumMap.putAll(this.hints);
        }
        if (this.formats != null) {
            enumMap.put(DecodeHintType.POSSIBLE_FORMATS, this.formats);
        }
        if (this.characterSet != null) {
            enumMap.put(DecodeHintType.CHARACTER_SET, this.characterSet);
        }
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(enumMap);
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
