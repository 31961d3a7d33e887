/*
 * Checks that getCleanEnglishText lower-cases text, turns Đ into dj, Č and Ć into c, Š into s and
 * Ž into z, and keeps spaces and underscores.
 */
package rs.comit.news.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilityTest {

    @Test
    public void adTargetingKeysArePlainLowerCaseAscii() {
        assertEquals("djaci cacka u sumi zeli", Utility.getCleanEnglishText("Đaci Čačka u Šumi Želi"));
        assertEquals("cevapi", Utility.getCleanEnglishText("Ćevapi"));
        assertEquals("editors_pick", Utility.getCleanEnglishText("editors_pick"));
    }
}
