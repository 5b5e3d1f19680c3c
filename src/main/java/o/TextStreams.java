/*
 * Helpers around Gson's JsonElement adapter. parse reads one element from a JsonReader and turns
 * read failures into Gson's exception types, write serializes an element, and asWriter adapts any
 * Appendable to a Writer. AppendableWriter passes char arrays through one reusable CharBuffer view
 * instead of copying them, and its flush and close do nothing.
 */
package o;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

public final class TextStreams {
    /**
     * Reads one element. EOF, malformed input and bad numbers become JsonSyntaxException; other
     * I/O errors become JsonIOException.
     */
    public static JsonElement parse(JsonReader reader) {
        // empty becomes false only after peek returns, so an EOFException from peek means the
        // reader held no token at all.
        boolean empty = true;
        try {
            reader.peek();
            empty = false;
            return TypeAdapters.JSON_ELEMENT.read(reader);
        } catch (EOFException e) {
            // An empty input yields the null element; an input cut off later is a syntax error
            if (empty) {
                return JsonNull.INSTANCE;
            }
            throw new JsonSyntaxException(e);
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    public static void write(JsonElement element, JsonWriter writer) throws IOException {
        TypeAdapters.JSON_ELEMENT.write(writer, element);
    }

    public static Writer asWriter(Appendable appendable) {
        // A Writer is returned as it is; any other Appendable gets a wrapper.
        return appendable instanceof Writer ? (Writer) appendable : new AppendableWriter(appendable);
    }

    static final class AppendableWriter extends Writer {
        /**
         * Each array write points this one buffer at a new array, so calls on the same writer must
         * not overlap.
         */
        private final CharBuffer buffer;
        private final Appendable target;

        AppendableWriter(Appendable appendable) {
            this.buffer = new CharBuffer();
            this.target = appendable;
        }

        @Override
        public void write(char[] cbuf, int off, int len) throws IOException {
            // Points the buffer at the caller's array without copying it. append then reads from
            // off up to but not including off + len, so off 2 and len 3 append the characters at
            // 2, 3 and 4.
            this.buffer.chars = cbuf;
            this.target.append(this.buffer, off, off + len);
        }

        @Override
        public void write(int c) throws IOException {
            // The char cast keeps only the low 16 bits of c.
            this.target.append((char) c);
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }

        static class CharBuffer implements CharSequence {
            char[] chars;

            @Override
            public int length() {
                // Reports the whole array's length, not the slice's; the range given to append
                // limits what is read.
                return this.chars.length;
            }

            @Override
            public char charAt(int index) {
                return this.chars[index];
            }

            @Override
            public CharSequence subSequence(int start, int end) {
                // Copies end - start characters, starting at start, into a new String.
                return new String(this.chars, start, end - start);
            }
        }
    }
}
