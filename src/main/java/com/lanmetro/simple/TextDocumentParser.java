/*
 * Reads one JSON object of text-layer settings into a DocumentData, mapping short keys to fields
 * and skipping unknown keys. A key missing from the object keeps its default: null text and font,
 * zero numbers and colors, and strokeOverFill true. The reader must sit at the object's opening
 * brace and is left just past its closing brace.
 */
package com.lanmetro.simple;

import android.util.JsonReader;

import java.io.IOException;

public class TextDocumentParser implements JsonParser<DocumentData> {

    public static final TextDocumentParser instance = new TextDocumentParser();

    @Override
    public DocumentData parse(JsonReader reader, float scale) throws IOException {
        DocumentData documentData = null;

        reader.beginObject();
        
        String text = null;
        String fontName = null;
        double size = 0;
        int justification = 0;
        int tracking = 0;
        double lineHeight = 0;
        double baselineShift = 0;
        int fillColor = 0;
        int strokeColor = 0;
        double strokeWidth = 0;
        boolean strokeOverFill = true;

        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "t":
                    text = reader.nextString();
                    break;
                case "f":
                    fontName = reader.nextString();
                    break;
                case "s":
                    size = reader
                            .nextDouble();
                    break;
                case "j":
                    justification = reader
                            .nextInt();
                    break;
                case "tr":
                    tracking = reader
                            .nextInt();
                    break;
                case "lh":
                    lineHeight = reader
                            .nextDouble();
                    break;
                case "ls":
                    baselineShift = reader
                            .nextDouble();
                    break;
                case "fc":
                    // Both color keys go through JsonPointParser.parseColor, whose result is kept
                    // as an int.
                    fillColor = JsonPointParser.parseColor(reader);
                    break;
                case "sc":
                    strokeColor = JsonPointParser.parseColor(reader);
                    break;
                case "sw":
                    strokeWidth = reader
                            .nextDouble();
                    break;
                case "of":
                    strokeOverFill = reader.nextBoolean();
                    break;
                // Unknown keys must still be consumed, or the next nextName call would land on
                // their value instead of a name.
                default:
                    reader.skipValue();
            }
        }
        // endObject succeeds only once every member has been read or skipped, which the default
        // branch guarantees.
        reader.endObject();

        // If a key appears twice, the last value wins, since each case overwrites its local.
        documentData = new DocumentData(text, fontName, size, justification, tracking, lineHeight, baselineShift,
                fillColor, strokeColor, strokeWidth, strokeOverFill);
        return documentData;
    }
}
