package o;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

public final class TextStreams {
    /**
     * Reads one element. EOF, malformed input and bad numbers become TreeSyntaxException; other
     * I/O errors become TreeIOException.
     */
    public static TreeElement parse(TokenReader reader) {
        boolean empty = true;
        try {
            // empty stays true only if peek throws, so EOF here means there was no input at all.
            reader.peek();
            empty = false;
            return ElementAdapters.ELEMENT.read(reader);
        } catch (EOFException e) {
            // An empty input yields the null element; an input cut off later is a syntax error
            if (empty) {
                return TreeNull.INSTANCE;
            }
            throw new TreeSyntaxException(e);
        } catch (MalformedTreeException e) {
            throw new TreeSyntaxException(e);
        } catch (IOException e) {
            throw new TreeIOException(e);
        } catch (NumberFormatException e) {
            throw new TreeSyntaxException(e);
        }
    }

    public static void write(TreeElement element, TokenWriter writer) {
        ElementAdapters.ELEMENT.write(writer, element);
    }

    /**
     * An Appendable that is already a Writer is returned as is, without a wrapper.
     */
    public static Writer asWriter(Appendable appendable) {
        return appendable instanceof Writer ? (Writer) appendable : new AppendableWriter(appendable);
    }

    static final class AppendableWriter extends Writer {
        private final CharBuffer buffer;
        private final Appendable target;

        AppendableWriter(Appendable appendable) {
            this.buffer = new CharBuffer();
            this.target = appendable;
        }

        @Override
        public void write(char[] cbuf, int off, int len) throws IOException {
            // One CharBuffer is reused and pointed at each caller's array. For example, off 2 and
            // len 3 append chars 2 to 4 via append(buffer, 2, 5).
            this.buffer.chars = cbuf;
            this.target.append(this.buffer, off, off + len);
        }

        @Override
        public void write(int c) throws IOException {
            this.target.append((char) c);
        }

        /**
         * Neither flush nor close reaches the target Appendable.
         */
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
                // This is the whole array; the range passed to append picks the written chars.
                return this.chars.length;
            }

            @Override
            public char charAt(int index) {
                return this.chars[index];
            }

            @Override
            public CharSequence subSequence(int start, int end) {
                return new String(this.chars, start, end - start);
            }
        }
    }
}
