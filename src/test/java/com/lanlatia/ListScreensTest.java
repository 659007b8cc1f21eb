/*
 * Checks the screens that show a backend list: each test sets the answer, opens the screen and
 * compares the rows, joined by ' | ', with the toString format of the matching response row, then
 * checks what was sent.
 */
package com.lanlatia;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.lanlatia.activty.GameChartActivity;
import com.lanlatia.activty.GameRateActivity;
import com.lanlatia.fgrgment.WinHistoryFragment;

import org.junit.Test;

public class ListScreensTest extends BackendTest {
    /**
     * Two bids, shared by the bid and win history tests.
     */
    private static final String BIDS = "{'status':true,'result':[{'gameName':'KALYAN','pana':'Single Digit','digits':'5',"
            + "'points':'100','date':'2026-12-02'},{'gameName':'MILAN','pana':'Jodi','digits':'38','points':'50','date':'2026-12-03'}]}";

    /**
     * Picks the drawer item and returns the list that the screen it loads shows.
     */
    private ListView open(MainActivity main, int item) {
        main.navigationView.getMenu().performIdentifierAction(item, 0);
        // Idling lets the fragment transaction commit before the list is looked up.
        shadowOf(getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView().findViewById(R.id.list);
    }

    @Test
    public void homeShowsTheGames() {
        MainActivity main = main();
        // gameList was already sent while main() built the activity, from the default answer.
        assertEquals("userId=1", sent.get("gameList"));
        assertTrue(rows(main.findViewById(R.id.list), 2).startsWith("KALYAN\nOpen 03:45 PM  Close 05:45 PM\nResult 128-17-557 | MILAN"));
    }

    @Test
    public void bidHistoryShowsTheUsersBids() {
        answers.put("bidHistory", BIDS);
        String rows = rows(open(main(), R.id.nav_bid), 2);
        assertTrue(rows.startsWith("KALYAN - Single Digit\nDigits 5  Points 100\n2026-12-02 | MILAN - Jodi"));
        assertTrue(sent.get("bidHistory").contains("name=\"userId\""));
    }

    @Test
    public void winHistoryShowsTheUsersWins() {
        // Only the first row's points contain '100', so they become 950 and the rest stays.
        answers.put("winHistory", BIDS.replace("100", "950"));
        MainActivity main = main();
        String rows = rows(open(main, R.id.nav_his), 2);
        // Both histories format rows alike, so the fragment type tells them apart.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof WinHistoryFragment);
        assertTrue(rows.contains("Points 950"));
        assertTrue(sent.get("winHistory").contains("name=\"userId\""));
    }

    @Test
    public void gameRatesShowEachRate() {
        answers.put("gameRateList", "{'status':true,'result':[{'name':'Single Digit','rate':'10 ka 95'},{'name':'Jodi','rate':'10 ka 950'}]}");
        MainActivity main = main();
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_games, 0);
        GameRateActivity rates = next(main, GameRateActivity.class);
        assertEquals("Single Digit  10 ka 95 | Jodi  10 ka 950 | ", rows(rates.findViewById(R.id.list), 2));
        assertEquals("userId=1", sent.get("gameRateList"));
    }

    @Test
    public void chartShowsThePickedGamesChartAndTheRefusal() {
        MainActivity main = main();
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_games_chart, 0);
        GameChartActivity chart = next(main, GameChartActivity.class);
        ListView games = chart.findViewById(R.id.list);
        // Waits for the two games of the default gameList answer before clicking one.
        rows(games, 2);

        answers.put("pannaChart", "{'status':true,'result':[{'date':'2026-12-01','result':'236-17-557'},{'date':'2026-12-02','result':'128-15-230'}]}");
        // Row 0 is KALYAN, gameId '1', which the chart request sends as gameId=1 without the user
        // id.
        games.performItemClick(null, 0, 0);
        assertEquals("2026-12-01  236-17-557 | 2026-12-02  128-15-230 | ", rows(chart.findViewById(R.id.chartlist), 2));
        assertEquals("gameId=1", sent.get("pannaChart"));

        // A refused chart shows its msg as a toast; the earlier rows are not checked again.
        answers.put("pannaChart", "{'status':false,'msg':'No chart for this game'}");
        // Row 1 is MILAN, whose gameId is '9'.
        games.performItemClick(null, 1, 1);
        untilToast("No chart for this game");
        assertEquals("gameId=9", sent.get("pannaChart"));
    }
}
