/*
 * Contract for encoding a string into a code matrix at a target size, guided by an optional hint
 * map.
 */
package app.barcode;

import java.util.EnumMap;

import matrix.CodeMatrix;

public interface BarcodeWriter {
    CodeMatrix encode(String contents, int targetLength, EnumMap hints) throws EncodeException;
}
