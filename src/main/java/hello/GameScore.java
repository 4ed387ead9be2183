/*
 * Keeps saved progress in one RecordStore record of 17 ints: the six TopFiveScore slots, then the
 * eleven HighScore slots. The constructor loads that record when the store has one. Each setter
 * that stores a value writes the whole record back through Save, so reads and writes must keep the
 * same order of slots. Any exception while loading or saving is caught, and the arrays keep what
 * they held.
 */
package hello;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

/**
 * Scores kept in a RecordStore across restarts. getTopFiveScore(1) is the highest unlocked level
 * (0 while nothing is saved), getHighScore(level) each level's best percentage.
 */
public class GameScore {

    /**
     * The tests delete the store by this name before each test, so each test starts with nothing
     * saved.
     */
    static final String STORE_NAME = "GameScore";
    /**
     * Slot 1 is the highest unlocked level; all six slots go into the record.
     */
    int[] TopFiveScore = new int[6];
    /**
     * Indexed by level number 1..10, as Level_Misile is.
     */
    int[] HighScore = new int[11];

    GameScore() {
        try {
            RecordStore rs = RecordStore.openRecordStore(STORE_NAME, true);
            // A new store has no records, and both arrays then keep their zeros; the reads follow
            // Save's write order exactly.
            if (rs.getNumRecords() > 0) {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(rs.getRecord(1)));
                for (int i = 0; i < TopFiveScore.length; i++) {
                    TopFiveScore[i] = in.readInt();
                }
                for (int i = 0; i < HighScore.length; i++) {
                    HighScore[i] = in.readInt();
                }
            }
            rs.closeRecordStore();
        } catch (Exception e) {
        }
    }

    public int getTopFiveScore(int n) {
        return TopFiveScore[n];
    }

    public void setTopFiveScore(int n, int score) {
        TopFiveScore[n] = score;
        Save();
    }

    public int getHighScore(int level) {
        return HighScore[level];
    }

    /**
     * Keeps the best percentage of the level.
     */
    public void setHighScore(int level, int percent) {
        // Only a better percentage is stored and written, so a worse replay keeps the old best,
        // and an equal one is not saved again.
        if (percent > HighScore[level]) {
            HighScore[level] = percent;
            Save();
        }
    }

    void Save() {
        try {
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bout);
            for (int i = 0; i < TopFiveScore.length; i++) {
                out.writeInt(TopFiveScore[i]);
            }
            for (int i = 0; i < HighScore.length; i++) {
                out.writeInt(HighScore[i]);
            }
            byte[] data = bout.toByteArray();
            RecordStore rs = RecordStore.openRecordStore(STORE_NAME, true);
            // The first save adds the record, which a fresh RecordStore numbers 1, the id that the
            // constructor and later saves use.
            if (rs.getNumRecords() == 0) {
                rs.addRecord(data, 0, data.length);
            } else {
                rs.setRecord(1, data, 0, data.length);
            }
            rs.closeRecordStore();
        } catch (Exception e) {
        }
    }
}
