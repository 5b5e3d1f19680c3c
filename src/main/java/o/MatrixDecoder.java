/*
 * Reads the codeword bytes of a Data Matrix symbol from a module grid. The constructor checks the
 * width, looks up the Version from the grid's height and width, then copies the data regions into
 * mappingMatrix with their borders removed and allocates an empty readMatrix of the same size.
 * readCodewords walks mappingMatrix in a diagonal order, reading every module through readModule
 * so readMatrix records which modules are already taken, and fails unless exactly the version's
 * codeword count is collected. readMatrix is never cleared, so its marks carry over between calls
 * on the same instance.
 */
package o;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.decoder.Version;

final class MatrixDecoder {
    /**
     * Chosen from the input's height and width; its region sizes and codeword total drive both
     * extraction and reading.
     */
    private final Version version;
    /**
     * Data modules only, with every region border stripped, laid out as one contiguous grid.
     */
    private final BitMatrix mappingMatrix;
    /**
     * One bit per module of mappingMatrix, set once that module has been consumed by a codeword.
     */
    private final BitMatrix readMatrix;

    /**
     * Order matters: version must be assigned before extractMatrix, which reads it, and readMatrix
     * is sized from the extracted matrix.
     */
    MatrixDecoder(BitMatrix bitMatrix) throws FormatException {
        int dimension = bitMatrix.getWidth();
        // Width must be even and within 8..144 inclusive, so 10 passes while 9 or 146 throw
        // FormatException; height is checked later by the version lookup and extractMatrix.
        if (dimension >= 8 && dimension <= 144 && (dimension & 1) == 0) {
            this.version = readVersion(bitMatrix);
            this.mappingMatrix = extractMatrix(bitMatrix);
            this.readMatrix = new BitMatrix(this.mappingMatrix.getWidth(), this.mappingMatrix.getHeight());
            return;
        }
        throw FormatException.getFormatInstance();
    }

    Version getVersion() {
        return this.version;
    }

    private static Version readVersion(BitMatrix bitMatrix) throws FormatException {
        // Height is passed first as the row count; the call may throw FormatException, as
        // declared.
        return Version.getVersionForDimensions(bitMatrix.getHeight(), bitMatrix.getWidth());
    }

    // Walks the modules in diagonal placement order, handling the four special corner layouts.
    byte[] readCodewords() throws FormatException {
        // One byte per codeword; codewordsRead is both the fill index and the final count.
        byte[] codewords = new byte[this.version.getTotalCodewords()];
        int symbolSizeRows = this.mappingMatrix.getHeight();
        int symbolSizeColumns = this.mappingMatrix.getWidth();
        // The walk starts at row 4, column 0; the four flags make sure each corner layout is read
        // at most once.
        int row = 4;
        int column = 0;
        boolean corner1Read = false;
        boolean corner2Read = false;
        boolean corner3Read = false;
        boolean corner4Read = false;
        int codewordsRead = 0;
        while (true) {
            // Corner one fires when the walk reaches the row just past the bottom at column 0;
            // afterwards row -= 2 and column += 2 continue the diagonal as a normal step would.
            if (row == symbolSizeRows && column == 0 && !corner1Read) {
                codewords[codewordsRead] = (byte) readCornerOne(symbolSizeRows, symbolSizeColumns);
                row -= 2;
                column += 2;
                codewordsRead++;
                corner1Read = true;
            } else {
                // This negated test sends control to corner two (the final else) at row rows-2,
                // column 0 when the column count is not a multiple of 4, e.g. 10 columns (10 & 3 =
                // 2).
                if (row != symbolSizeRows - 2 || column != 0 || (symbolSizeColumns & 3) == 0 || corner2Read) {
                    // Negated test for corner three: row rows+4, column 2, and a column count that
                    // is a multiple of 8.
                    if (row != symbolSizeRows + 4 || column != 2 || (symbolSizeColumns & 7) != 0 || corner3Read) {
                        // Corner four shares corner two's position but needs columns mod 8 == 4,
                        // e.g. 12 columns (12 & 3 = 0 skips corner two, 12 & 7 = 4 picks this
                        // one); the two cases never overlap.
                        if (row == symbolSizeRows - 2 && column == 0 && (symbolSizeColumns & 7) == 4 && !corner4Read) {
                            codewords[codewordsRead] = (byte) readCornerFour(symbolSizeRows, symbolSizeColumns);
                            row -= 2;
                            column += 2;
                            codewordsRead++;
                            corner4Read = true;
                        } else {
                            // Sweep upward-right
                            do {
                                // row >= 0 is already guaranteed because the loop exits as soon as
                                // row drops below zero; the guard skips positions below the grid
                                // and modules already taken by a corner or earlier codeword.
                                if (row < symbolSizeRows && column >= 0 && !this.readMatrix.get(column, row)) {
                                    codewords[codewordsRead] = (byte) readUtahModule(row, column, symbolSizeRows, symbolSizeColumns);
                                    codewordsRead++;
                                }
                                row -= 2;
                                column += 2;
                                if (row < 0) {
                                    break;
                                }
                            } while (column < symbolSizeColumns);
                            // Shifts to the start of the next diagonal, which is then swept in the
                            // opposite direction.
                            row++;
                            column += 3;
                            // Sweep downward-left
                            do {
                                // Mirror of the upward guard: the loop exits once row reaches the
                                // bottom, and the while condition keeps column non-negative.
                                if (row >= 0 && column < symbolSizeColumns && !this.readMatrix.get(column, row)) {
                                    codewords[codewordsRead] = (byte) readUtahModule(row, column, symbolSizeRows, symbolSizeColumns);
                                    codewordsRead++;
                                }
                                row += 2;
                                column -= 2;
                                if (row >= symbolSizeRows) {
                                    break;
                                }
                            } while (column >= 0);
                            // Moves to the start of the next upward diagonal before the corner
                            // checks run again.
                            row += 3;
                            column++;
                        }
                    } else {
                        codewords[codewordsRead] = (byte) readCornerThree(symbolSizeRows, symbolSizeColumns);
                        row -= 2;
                        column += 2;
                        codewordsRead++;
                        corner3Read = true;
                    }
                } else {
                    codewords[codewordsRead] = (byte) readCornerTwo(symbolSizeRows, symbolSizeColumns);
                    row -= 2;
                    column += 2;
                    codewordsRead++;
                    corner2Read = true;
                }
            }
            // The walk ends only when both row and column have passed the far edges.
            if (row >= symbolSizeRows && column >= symbolSizeColumns) {
                break;
            }
        }
        // Any shortfall or surplus against the version's total means the placement did not match,
        // reported as FormatException.
        if (codewordsRead != this.version.getTotalCodewords()) {
            throw FormatException.getFormatInstance();
        }
        return codewords;
    }

    // Wraps negative coordinates around the symbol, marks the module as read and returns its value.
    private boolean readModule(int row, int column, int numRows, int numColumns) {
        // A negative row wraps to the bottom and shifts the column by 4 - ((rows + 4) & 7): with
        // 10 rows that is 4 - 6 = -2, so (-1, c) becomes (9, c - 2); with 8 rows the shift is 0.
        if (row < 0) {
            row += numRows;
            column += 4 - ((numRows + 4) & 7);
        }
        // Same wrap for a negative column; with 10 columns, (r, -1) becomes (r - 2, 9).
        if (column < 0) {
            column += numColumns;
            row += 4 - ((numColumns + 4) & 7);
        }
        // BitMatrix takes x (column) first; marking here is what lets the sweeps skip modules
        // already used.
        this.readMatrix.set(column, row);
        return this.mappingMatrix.get(column, row);
    }

    /**
     * Reads the eight-module shape ending at (row, column): two modules in row-2, three in row-1
     * and three in row, the first read becoming the most significant bit.
     */
    private int readUtahModule(int row, int column, int numRows, int numColumns) {
        int r = row;
        int c = column;
        boolean[] moduleBits = {readModule(r - 2, c - 2, numRows, numColumns), readModule(r - 2, c - 1, numRows, numColumns), readModule(r - 1, c - 2, numRows, numColumns), readModule(r - 1, c - 1, numRows, numColumns), readModule(r - 1, c, numRows, numColumns), readModule(r, c - 2, numRows, numColumns), readModule(r, c - 1, numRows, numColumns), readModule(r, c, numRows, numColumns)};
        int currentByte = 0;
        // Bits are shifted in most significant first, so 1,0,0,0,0,0,0,1 gives 129, which the
        // caller casts to the byte -127.
        for (boolean bit : moduleBits) {
            currentByte <<= 1;
            if (bit) {
                currentByte |= 1;
            }
        }
        return currentByte;
    }

    /**
     * Three modules along the bottom row at columns 0..2, then the last two columns of the top
     * row, then rows 1..3 of the last column.
     */
    private int readCornerOne(int symbolSizeRows, int symbolSizeColumns) {
        boolean[] moduleBits = {readModule(symbolSizeRows - 1, 0, symbolSizeRows, symbolSizeColumns), readModule(symbolSizeRows - 1, 1, symbolSizeRows, symbolSizeColumns), readModule(symbolSizeRows - 1, 2, symbolSizeRows, symbolSizeColumns), readModule(0, symbolSizeColumns - 2, symbolSizeRows, symbolSizeColumns), readModule(0, symbolSizeColumns - 1, symbolSizeRows, symbolSizeColumns), readModule(1, symbolSizeColumns - 1, symbolSizeRows, symbolSizeColumns), readModule(2, symbolSizeColumns - 1, symbolSizeRows, symbolSizeColumns), readModule(3, symbolSizeColumns - 1, symbolSizeRows, symbolSizeColumns)};
        int codeword = 0;
        for (boolean bit : moduleBits) {
            codeword <<= 1;
            if (bit) {
                codeword |= 1;
            }
        }
        return codeword;
    }

    /**
     * The last three rows of column 0, the last four columns of the top row, then row 1 of the
     * last column.
     */
    private int readCornerTwo(int symbolSizeRows, int symbolSizeColumns) {
        boolean[] moduleBits = {readModule(symbolSizeRows - 3, 0, symbolSizeRows, symbolSizeColumns), readModule(symbolSizeRows - 2, 0, symbolSizeRows, symbolSizeColumns), readModule(symbolSizeRows - 1, 0, symbolSizeRows, symbolSizeColumns), readModule(0, symbolSizeColumns - 4, symbolSizeRows, symbolSizeColumns), readModule(0, symbolSizeColumns - 3, symbolSizeRows, symbolSizeColumns), readModule(0, symbolSizeColumns - 2, symbolSizeRows, symbolSizeColumns), readModule(0, symbolSizeColumns - 1, symbolSizeRows, symbolSizeColumns), readModule(1, symbolSizeColumns - 1, symbolSizeRows, symbolSizeColumns)};
        int codeword = 0;
        for (boolean bit : moduleBits) {
            codeword <<= 1;
            if (bit) {
                codeword |= 1;
            }
        }
        return codeword;
    }

    /**
     * The bottom-left and bottom-right modules, then a two-row by three-column block in the
     * top-right corner.
     */
    private int readCornerThree(int symbolSizeRows, int symbolSizeColumns) {
        boolean[] moduleBits = {readModule(symbolSizeRows - 1, 0, symbolSizeRows, symbolSizeColumns), readModule(symbolSizeRows - 1, symbolSizeColumns - 1, symbolSizeRows, symbolSizeColumns), readModule(0, symbolSizeColumns - 3, symbolSizeRows, symbolSizeColumns), readModule(0, symbolSizeColumns - 2, symbolSizeRows, symbolSizeColumns), readModule(0, symbolSizeColumns - 1, symbolSizeRows, symbolSizeColumns), readModule(1, symbolSizeColumns - 3, symbolSizeRows, symbolSizeColumns), readModule(1, symbolSizeColumns - 2, symbolSizeRows, symbolSizeColumns), readModule(1, symbolSizeColumns - 1, symbolSizeRows, symbolSizeColumns)};
        int codeword = 0;
        for (boolean bit : moduleBits) {
            codeword <<= 1;
            if (bit) {
                codeword |= 1;
            }
        }
        return codeword;
    }

    /**
     * The last three rows of column 0, the last two columns of the top row, then rows 1..3 of the
     * last column.
     */
    private int readCornerFour(int symbolSizeRows, int symbolSizeColumns) {
        boolean[] moduleBits = {readModule(symbolSizeRows - 3, 0, symbolSizeRows, symbolSizeColumns), readModule(symbolSizeRows - 2, 0, symbolSizeRows, symbolSizeColumns), readModule(symbolSizeRows - 1, 0, symbolSizeRows, symbolSizeColumns), readModule(0, symbolSizeColumns - 2, symbolSizeRows, symbolSizeColumns), readModule(0, symbolSizeColumns - 1, symbolSizeRows, symbolSizeColumns), readModule(1, symbolSizeColumns - 1, symbolSizeRows, symbolSizeColumns), readModule(2, symbolSizeColumns - 1, symbolSizeRows, symbolSizeColumns), readModule(3, symbolSizeColumns - 1, symbolSizeRows, symbolSizeColumns)};
        int codeword = 0;
        for (boolean bit : moduleBits) {
            codeword <<= 1;
            if (bit) {
                codeword |= 1;
            }
        }
        return codeword;
    }

    // Copies the data regions into one matrix, dropping the one-module border around each region.
    private BitMatrix extractMatrix(BitMatrix bitMatrix) {
        // Throws IllegalArgumentException when the input height differs from the version's symbol
        // height.
        int symbolSizeRows = this.version.getSymbolSizeRows();
        int symbolSizeColumns = this.version.getSymbolSizeColumns();
        if (bitMatrix.getHeight() == symbolSizeRows) {
            int dataRegionSizeRows = this.version.getDataRegionSizeRows();
            int dataRegionSizeColumns = this.version.getDataRegionSizeColumns();
            // Integer division drops the border modules: e.g. a 32-row symbol with 14-row regions
            // gives 32 / 14 = 2 regions.
            int sizeInRegionsRows = symbolSizeRows / dataRegionSizeRows;
            int sizeInRegionsColumns = symbolSizeColumns / dataRegionSizeColumns;
            // Output size is regions times region size, e.g. 2 × 14 = 28, with no room for
            // borders.
            BitMatrix bitMatrixFrame = new BitMatrix(sizeInRegionsColumns * dataRegionSizeColumns, sizeInRegionsRows * dataRegionSizeRows);
            for (int dataRegionRow = 0; dataRegionRow < sizeInRegionsRows; dataRegionRow++) {
                for (int dataRegionColumn = 0; dataRegionColumn < sizeInRegionsColumns; dataRegionColumn++) {
                    for (int row = 0; row < dataRegionSizeRows; row++) {
                        for (int column = 0; column < dataRegionSizeColumns; column++) {
                            // Each region spans its size plus 2 in the input, and the + 1 skips
                            // its leading border: with 14-column regions, region 1 column 0 reads
                            // input x = 16 + 1 = 17 and writes output x = 14.
                            if (bitMatrix.get((dataRegionSizeColumns + 2) * dataRegionColumn + 1 + column, (dataRegionSizeRows + 2) * dataRegionRow + 1 + row)) {
                                bitMatrixFrame.set(dataRegionColumn * dataRegionSizeColumns + column, dataRegionRow * dataRegionSizeRows + row);
                            }
                        }
                    }
                }
            }
            return bitMatrixFrame;
        }
        throw new IllegalArgumentException("Dimension of bitMarix must match the version size");
    }
}
