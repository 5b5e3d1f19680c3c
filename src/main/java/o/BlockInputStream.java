/*
 * Decrypts a stream of 8-byte cipher blocks read from the wrapped stream and serves the plain
 * bytes one at a time or in runs. Every read path goes through fillBlock, which reads one byte
 * ahead so it can tell when the block just decrypted is the last one and then trim its padding.
 * decryptBlock turns each block in place with the KeySchedule built in the constructor and, in
 * mode 2, chains it with the previous ciphertext block held in chain. Marking is not supported,
 * and skip reads and discards bytes one by one.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BlockInputStream extends FilterInputStream{
    private final int rounds;
    private byte[] block;
    private byte[] chain;
    private byte[] savedBlock;
    private int[] words;
    private int blockPos;
    private int blockLen;
    /**
     * Sentinel meaning no read-ahead byte has been taken yet; afterwards it holds the next raw
     * byte or a negative end-of-stream value.
     */
    private int firstByte = Integer.MAX_VALUE;
    private KeySchedule cipher;
    private int mode;

    public BlockInputStream(InputStream stream, int[] key, byte[] iv, int rounds, boolean keyFlag, int mode) {
        super(stream);
        // The round count is clamped to 3..16, so 1 becomes 3 and 20 becomes 16.
        this.rounds = Math.min(Math.max(rounds, 3), 16);
        this.block = new byte[8];
        this.chain = new byte[8];
        this.savedBlock = new byte[8];
        this.words = new int[2];
        // Starting at the end of the buffer makes the first read fill a block.
        this.blockPos = this.block.length;
        this.blockLen = this.block.length;
        this.mode = mode;
        // mode 2 chains every block with the previous ciphertext block
        if (this.mode == 2) {
            System.arraycopy(iv, 0, this.chain, 0, this.chain.length);
        }

        this.cipher = new KeySchedule(key, this.rounds, true, keyFlag);
    }

    @Override
    public int read() throws IOException {
        this.fillBlock();
        if (this.blockPos >= this.blockLen) {
            return -1;
        } else {
            byte[] buffer = this.block;
            int pos = this.blockPos++;
            return buffer[pos] & 255;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int end = offset + length;

        for (int i = offset; i < end; ++i) {
            this.fillBlock();
            if (this.blockPos >= this.blockLen) {
                if (i == offset) {
                    return -1;
                }

                // Returns how many bytes were copied: with length 10 and the stream ending at
                // offset+6, end-i is 4, so 6 is returned.
                return length - (end - i);
            }

            buffer[i] = this.block[this.blockPos++];
        }

        return length;
    }

    @Override
    public long skip(long count) throws IOException {
        long skipped;
        for(skipped = 0L; skipped < count && this.read() != -1; ++skipped) {
        }

        return skipped;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int available() throws IOException {
        this.fillBlock();
        return this.blockLen - this.blockPos;
    }

    private void decryptBlock() {
        if (this.mode == 2) {
            // The ciphertext must be kept before the in-place decryption overwrites it, because it
            // becomes the chain value for the next block.
            System.arraycopy(this.block, 0, this.savedBlock, 0, this.block.length);
        }

        // Packs the bytes big-endian into two 32-bit halves; the masks drop the sign extension of
        // each byte.
        int left = this.block[0] << 24 & -16777216 | this.block[1] << 16 & 16711680 | this.block[2] << 8 & '\uff00' | this.block[3] & 255;
        int right = this.block[4] << 24 & -16777216 | this.block[5] << 16 & 16711680 | this.block[6] << 8 & '\uff00' | this.block[7] & 255;
        BlockCipher.processBlock(left, right, false, this.rounds, this.cipher.primaryKeys, this.cipher.secondaryKeys, this.words);
        int outLeft = this.words[0];
        int outRight = this.words[1];
        this.block[0] = (byte)(outLeft >> 24);
        this.block[1] = (byte)(outLeft >> 16);
        this.block[2] = (byte)(outLeft >> 8);
        this.block[3] = (byte)outLeft;
        this.block[4] = (byte)(outRight >> 24);
        this.block[5] = (byte)(outRight >> 16);
        this.block[6] = (byte)(outRight >> 8);
        this.block[7] = (byte)outRight;
        if (this.mode == 2) {
            this.xorChain();
            // The XOR with the previous ciphertext has to come before chain is replaced with this
            // block's ciphertext, or the block would be XORed with itself.
            System.arraycopy(this.savedBlock, 0, this.chain, 0, this.savedBlock.length);
        }

    }

    private void xorChain() {
        for(int i = 0; i < 8; ++i) {
            this.block[i] ^= this.chain[i];
        }

    }

    private int fillBlock() throws IOException {
        // one byte is always read ahead so the last block can be recognised
        if (this.firstByte == Integer.MAX_VALUE) {
            this.firstByte = this.in.read();
        }

        if (this.blockPos == this.block.length) {
            this.block[0] = (byte)this.firstByte;
            // A negative read-ahead here means the stream ended where a new block was needed,
            // which is reported as an IllegalStateException.
            if (this.firstByte < 0) {
                throw new IllegalStateException("unexpected block size");
            } else {
                int filled = 1;

                int count;
                do {
                    count = this.in.read(this.block, filled, this.block.length - filled);
                    if (count <= 0) {
                        break;
                    }

                    filled += count;
                } while(filled < 8);

                // Fewer than 8 bytes before end of stream means the input is not a whole number of
                // blocks.
                if (filled < 8) {
                    throw new IllegalStateException("unexpected block size");
                } else {
                    this.decryptBlock();
                    this.firstByte = this.in.read();
                    this.blockPos = 0;
                    // the final block stores its padding length in its last byte
                    this.blockLen = this.firstByte < 0 ? this.block.length - (this.block[this.block.length - 1] & 255) : this.block.length;
                    return this.blockLen;
                }
            }
        } else {
            return this.blockLen;
        }
    }
}
