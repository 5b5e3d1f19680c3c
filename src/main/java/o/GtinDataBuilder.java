/*
 * Produces the decoded text for one encoding: "(01)", a number from readNumber(4, 4), digits added
 * by appendGtin, then remaining fields from decodeFields starting at 48.
 */
package o;

final class GtinDataBuilder extends GtinDecoderBase {

  GtinDataBuilder(EncodedBits information) {
    super(information);
  }

  @Override
  public String decode() throws NotFoundException, FormatException {
    StringBuilder buf = new StringBuilder();
    buf.append("(01)");
    int initialGtinPosition = buf.length();
    buf.append(getDecoder().readNumber(4, 4));
    
    appendGtin(buf, 8, initialGtinPosition);
    
    return getDecoder().decodeFields(buf, 48);
  }

}
