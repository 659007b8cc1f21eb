/*
 * Runs the app's main screen, where a side drawer, a hidden bottom bar and a horizontal icon list
 * each lead to fragments shown in R.id.fragment_container or to separate activities. onCreate
 * reads the user's name, mobile, balance and maintenance values from the "myprefs"
 * SharedPreferences file, loads the home fragment and builds the icon list. onResume first opens
 * the maintenance screen when the cached flag is "1" and then calls checklogin. The server reply
 * to checklogin refreshes the cached limits and flags, sets bettingStatus, appLink and
 * shareMessage, and shows or hides the wallet-related items. Most fragment switches go through
 * loadFragment, which pushes a back stack entry, and onBackPressed finishes the activity once that
 * stack is empty.
 */
package com.lanlatia;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.lanlatia.activty.BaseActivity;
import com.lanlatia.activty.ForgetPasswordActivity;
import com.lanlatia.activty.GameChartActivity;
import com.lanlatia.activty.GameRateActivity;
import com.lanlatia.activty.HowtoPlayActivity;
import com.lanlatia.activty.LoginActivity;
import com.lanlatia.activty.MainTaincwActivity;
import com.lanlatia.adapter.BottomNavigationAdapter;
import com.lanlatia.apiclient.APIClient;
import com.lanlatia.apiclient.APIInterface;
import com.lanlatia.fgrgment.ConstactusActivity;
import com.lanlatia.fgrgment.HistoryFragment;
import com.lanlatia.fgrgment.ProfileFragment;
import com.lanlatia.fgrgment.WalletFragment;
import com.lanlatia.fgrgment.WinHistoryFragment;
import com.lanlatia.fgrgment.WithdrawMethodFragment;
import com.lanlatia.fgrgment.hOmeFragment;
import com.lanlatia.interfaces.BottomNavigationCallBackListener;
import com.lanlatia.model.BottomNavigationModel;
import com.lanlatia.model.checklog.CheclolgResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens to three menus: the drawer (onNavigationItemSelected), the icon list (onItemClick by
 * position), and the bottom bar through its own anonymous listener, which is set in onCreate.
 */
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemSelectedListener, BottomNavigationCallBackListener {
    /**
     * The action name that the password receiver is registered for in onResume and unregistered
     * from in onPause.
     */
    public static final String ACTION_BROADCAST_NOTI_STATUS = "com.codezion.on.satta.status";
    public ActionBarDrawerToggle actionBarDrawerToggle;
    public DrawerLayout drawerLayout;
    BottomNavigationView navigation;
    /**
     * The first two are read from prefs in onCreate and replaced by checklogin. The last three get
     * values only from checklogin and are read by the wallet tab, the share items and the fallback
     * URL in rateApp.
     */
    String bettingStatus, maintenanceStatus, maintenanceMessage, shareMessage, appLink;
    ImageView imgdraw, update, walletimg;
    TextView hearusername, hearusermail, tv1, tvrs;
    NavigationView navigationView;
    RecyclerView rvNavList;
    /**
     * Created in onCreate. The register and unregister calls in onResume and onPause rely on it
     * being non-null, so it must be assigned before the first resume.
     */
    private BroadcastReceiver receiverPasswordChanged;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.my_drawer_layout);
        imgdraw = findViewById(R.id.imgdraw);
        rvNavList = findViewById(R.id.rvNavList);
        walletimg = findViewById(R.id.walletimg);
        tvrs = findViewById(R.id.tvrs);
        tv1 = findViewById(R.id.tv1);
        // Selecting the text view lets a marquee ellipsize setting in the layout scroll it.
        tv1.setSelected(true);
        navigationView = findViewById(R.id.navigations);
        navigationView.setNavigationItemSelectedListener(this);
        // The same "myprefs" file is written by checklogin and wiped on logout, so these reads
        // show whatever the last successful check or the login screen stored. An empty string is
        // used when a key is missing.
        SharedPreferences sharedPreferences = getSharedPreferences("myprefs", MODE_PRIVATE);
        String name = sharedPreferences.getString("FIRSTNAME", "");
        String mobile = sharedPreferences.getString("MOBILE", "");
        maintenanceStatus = sharedPreferences.getString("maintainence_status", "");
        maintenanceMessage = sharedPreferences.getString("App_maintainence_msg", "");
        String rspoints = sharedPreferences.getString("BalanceAvailable", "");
        // Within this file, tvrs text is set only here. A balance refreshed later by checklogin
        // goes to prefs but reaches this view only when the activity is created again.
        tvrs.setText(rspoints);
        navigation = findViewById(R.id.navigation);
        // The bottom bar is hidden from the start, but its menu items are still changed by
        // checklogin and its selection is set from the drawer and the icon list.
        navigation.setVisibility(View.GONE);
        View hView = navigationView.getHeaderView(0);
        hearusermail = hView.findViewById(R.id.hearusermail);
        hearusername = hView.findViewById(R.id.hearusername);
        hearusername.setText(name);
        hearusermail.setText(mobile);
        // Called before any fragment exists, so loadFragment takes its empty-manager branch. This
        // becomes the first back stack entry, the one whose pop makes onBackPressed finish.
        loadFragment(new hOmeFragment());

        imgdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.START);

            }
        });

        walletimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new WalletFragment());
            }
        });
        tvrs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new WalletFragment());
            }
        });

        // The item ids here do not match their targets by name: R.id.person loads home,
        // R.id.profile opens the chart activity, and R.id.history shows ProfileFragment.
        navigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                Fragment fragment;
                if (item.getItemId() == R.id.person) {
                    fragment = new hOmeFragment();
                    loadFragment(fragment);
                } else if (item.getItemId() == R.id.profile) {
                    Intent chartIntent = new Intent(MainActivity.this, GameChartActivity.class);
                    startActivity(chartIntent);
                } else if (item.getItemId() == R.id.wallets) {
                    // bettingStatus "0", compared without regard to case, blocks the wallet. Any
                    // other value opens it.
                    if (bettingStatus.equalsIgnoreCase("0")) {
                        Toast.makeText(MainActivity.this, "You are Not Eligible.", Toast.LENGTH_SHORT).show();
                    } else {
                        fragment = new WalletFragment();
                        loadFragment(fragment);
                    }
                } else if (item.getItemId() == R.id.history) {
                    // This branch builds its own transaction instead of calling loadFragment, so
                    // it gives the fragment the tag "ProfileFragment" and does not reset the rel2
                    // bar visibility.
                    FragmentManager manager = getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    ProfileFragment someFragment = new ProfileFragment();
                    transaction.replace(R.id.fragment_container, someFragment, "ProfileFragment");
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
                return true;
            }
        });

        // Only this instance is passed to LocalBroadcastManager. Work done on a received
        // password-change broadcast would go in onReceive.
        receiverPasswordChanged = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };
        prepareCustomBottomNavigation();
    }

    /**
     * Builds twelve entries in a fixed order. onItemClick switches on the adapter position, so
     * positions 0 to 11 must stay in step with this order: reordering, adding or removing an entry
     * here changes which action each icon runs.
     */
    private void prepareCustomBottomNavigation() {
        ArrayList<BottomNavigationModel> mBottomNavigationModelArrayList = new ArrayList<>();
        BottomNavigationModel mBottomNavigationModel = new BottomNavigationModel();
        mBottomNavigationModel.setName("Home");
        mBottomNavigationModel.setImage(R.drawable.home2);
        mBottomNavigationModelArrayList.add(mBottomNavigationModel);

        BottomNavigationModel mBottomNavigationModel1 = new BottomNavigationModel();
        mBottomNavigationModel1.setName("Profile");
        mBottomNavigationModel1.setImage(R.drawable.fullprofile);
        mBottomNavigationModelArrayList.add(mBottomNavigationModel1);

        BottomNavigationModel mBottomNavigationModel2 = new BottomNavigationModel();
        mBottomNavigationModel2.setName("Wallet");
        mBottomNavigationModel2.setImage(R.drawable.ic_wallet);
        mBottomNavigationModelArrayList.add(mBottomNavigationModel2);

        BottomNavigationModel mBottomNavigationModel3 = new BottomNavigationModel();
        mBottomNavigationModel3.setName("Bid History");
        mBottomNavigationModel3.setImage(R.drawable.billhistry);
        mBottomNavigationModelArrayList.add(mBottomNavigationModel3);

        BottomNavigationModel mBottomNavigationModel4 = new BottomNavigationModel();
        mBottomNavigationModel4.setName("Win History");
        mBottomNavigationModel4.setImage(R.drawable.winhitry);
        mBottomNavigationModelArrayList.add(mBottomNavigationModel4);

        BottomNavigationModel mBottomNavigationModel5 = new BottomNavigationModel();
        mBottomNavigationModel5.setName("Game Rates");
        mBottomNavigationModel5.setImage(R.drawable.game_rate);
        mBottomNavigationModelArrayList.add(mBottomNavigationModel5);

        BottomNavigationModel mBottomNavigationModel6 = new BottomNavigationModel();
        mBottomNavigationModel6.setName("Share");
        mBottomNavigationModel6.setImage(R.drawable.share);
        mBottomNavigationModelArrayList.add(mBottomNavigationModel6);

        BottomNavigationModel mBottomNavigationModel7 = new BottomNavigationModel();
        mBottomNavigationModel7.setName("Contact Us");
        mBottomNavigationModel7.setImage(R.drawable.contactus);
        mBottomNavigationModelArrayList.add(mBottomNavigationModel7);

        BottomNavigationModel mBottomNavigationModel8 = new BottomNavigationModel();
        mBottomNavigationModel8.setName("Change Pass");
        mBottomNavigationModel8.setImage(R.drawable.ic_lock);
        mBottomNavigationModelArrayList.add(mBottomNavigationModel8);

        BottomNavigationModel mBottomNavigationModel9 = new BottomNavigationModel();
        mBottomNavigationModel9.setName("How to Play");
        mBottomNavigationModel9.setImage(R.drawable.ic_how_play);
        mBottomNavigationModelArrayList.add(mBottomNavigationModel9);

        BottomNavigationModel mBottomNavigationModel10 = new BottomNavigationModel();
        mBottomNavigationModel10.setName("Rate Us");
        mBottomNavigationModel10.setImage(R.drawable.ic_rate);
        mBottomNavigationModelArrayList.add(mBottomNavigationModel10);

        BottomNavigationModel mBottomNavigationModel11 = new BottomNavigationModel();
        mBottomNavigationModel11.setName("Logout");
        mBottomNavigationModel11.setImage(R.drawable.ic_logout);
        mBottomNavigationModelArrayList.add(mBottomNavigationModel11);

        // A horizontal list, so the twelve icons scroll sideways. checklogin later sets this list
        // to GONE in both branches.
        rvNavList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Passing this activity as the BottomNavigationCallBackListener is how the adapter's
        // clicks come back to onItemClick.
        BottomNavigationAdapter mBottomNavigationAdapter = new BottomNavigationAdapter(mBottomNavigationModelArrayList, this);
        rvNavList.setAdapter(mBottomNavigationAdapter);
    }

    /**
     * Handles drawer items. Items that load a fragment set fragment and share the tail below.
     * Items that start an activity, show a dialog or share leave it null and return true once the
     * drawer is closed.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment fragment = null;
        if (item.getItemId() == R.id.nav_home) {
            fragment = new hOmeFragment();
        } else if (item.getItemId() == R.id.nav_prfile) {
            fragment = new ProfileFragment();
        } else if (item.getItemId() == R.id.nav_add_bank) {
            fragment = new WithdrawMethodFragment();
        } else if (item.getItemId() == R.id.nav_wallet) {
            fragment = new WalletFragment();
        } else if (item.getItemId() == R.id.nav_change_password) {
            Intent changePasswordIntent = new Intent(this, ForgetPasswordActivity.class);
            changePasswordIntent.putExtra("mAction","change_password");
            startActivity(changePasswordIntent);
        } else if (item.getItemId() == R.id.nav_his) {
            // Selecting the home item on the bottom bar runs that bar's listener, which loads the
            // home fragment. WinHistoryFragment is then loaded over it, so two back stack entries
            // are pushed.
            navigation.setSelectedItemId(R.id.person);
            fragment = new WinHistoryFragment();
        } else if (item.getItemId() == R.id.nav_games) {
            Intent intent = new Intent(this, GameRateActivity.class);
            startActivity(intent);
        } else if (item.getItemId() == R.id.nav_games_chart) {
            Intent chartIntent = new Intent(this, GameChartActivity.class);
            startActivity(chartIntent);
        } else if (item.getItemId() == R.id.nav_bid) {
            fragment = new HistoryFragment();
        } else if (item.getItemId() == R.id.nav_out) {
            // Opens the confirm dialog. Prefs are cleared only if the user taps its yes button.
            logdialog();
        } else if (item.getItemId() == R.id.nav_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Download the App");
            // shareMessage is whatever the last successful checklogin stored in the field.
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(shareIntent, "Share via"));
        } else if (item.getItemId() == R.id.nav_rate) {
            rateApp();
        }else if (item.getItemId() == R.id.nav_how) {
            Intent howToPlayIntent = new Intent(this, HowtoPlayActivity.class);
            startActivity(howToPlayIntent);
        }else if (item.getItemId() == R.id.nav_con) {
            Intent contactIntent = new Intent(this, ConstactusActivity.class);
            startActivity(contactIntent);
        }
        // The drawer is closed before the fragment transaction, and also for items that start
        // another activity.
        drawerLayout.closeDrawer(GravityCompat.START);
        if (fragment != null) {
            // Returns loadFragment's result: false on the very first load into an empty manager,
            // and true for later fresh fragments.
            return loadFragment(fragment);
        }
        return true;
    }

    /**
     * Tries the store's market scheme first. If no app can handle it, startActivity throws
     * ActivityNotFoundException and the same query is added to appLink.
     */
    public void rateApp() {
        try {
            Intent rateIntent = rateIntentForUrl("market://details");
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            // appLink comes from the server in checklogin, so this fallback builds its URL from
            // the server value with "?id=" and the package name added.
            Intent rateIntent = rateIntentForUrl(appLink);
            startActivity(rateIntent);
        }
    }

    private Intent rateIntentForUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        // NO_HISTORY keeps the opened page out of the history stack. MULTIPLE_TASK together with
        // NEW_DOCUMENT opens it as its own document task rather than on top of this activity.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        intent.addFlags(flags);
        return intent;
    }


    /**
     * Swaps fragment into R.id.fragment_container with replace and adds each swap to the back
     * stack under the fragment's tag, so Back returns to the previous screen. Every caller in this
     * file passes a newly constructed fragment, which has no tag until it is added.
     */
    private boolean loadFragment(Fragment fragment) {
        // WithdrwalPointFragment hides the top bar for its own screen; every screen loaded here shows it.
        findViewById(R.id.rel2).setVisibility(View.VISIBLE);
        // The non-empty branch runs once any fragment has been added, which happens from the
        // second call on, after the home fragment from onCreate.
        if (getSupportFragmentManager().getFragments() != null && !(getSupportFragmentManager().getFragments().size() == 0)) {
            Fragment currentFragment;

            // With one back stack entry, the current fragment is taken by list index 0. With more,
            // it is looked up by the top entry's name.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                int i = getSupportFragmentManager().getBackStackEntryCount() - 1;
                currentFragment = getSupportFragmentManager().getFragments().get(i);
            } else {
                int i = getSupportFragmentManager().getBackStackEntryCount() - 1;
                FragmentManager.BackStackEntry backEntry = getSupportFragmentManager().getBackStackEntryAt(i);
                String tag = backEntry.getName();
                currentFragment = getSupportFragmentManager().findFragmentByTag(tag);
            }
            // A fresh fragment's tag is null, so calls from this file take this branch: they
            // commit a replace with a null tag and back stack name and return true.
            if (fragment.getTag() == null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, fragment.getTag()).addToBackStack(fragment.getTag()).commit();
                return true;
            } else {
                // Reached only for a fragment that already has a tag. It replaces only when that
                // tag matches the current fragment's tag, ignoring case, and otherwise falls
                // through to return false.
                if (currentFragment.getTag().equalsIgnoreCase(fragment.getTag())) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, fragment.getTag()).addToBackStack(fragment.getTag()).commit();
                    return true;
                }
            }
        } else {
            // First load, with no fragments yet. It commits but returns false, because execution
            // continues to the final return.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, fragment.getTag()).addToBackStack(fragment.getTag()).commit();
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        // An open drawer is only closed. Otherwise the superclass handles Back first, which pops
        // the top fragment or finishes, and the back-stack check below runs after that.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
            // Read after the superclass pop. For example, with only the home entry from onCreate,
            // Back pops it, count becomes 0, and the activity finishes rather than showing an
            // empty container.
            int count = getSupportFragmentManager().getBackStackEntryCount();

            if (count == 0) {
                finish();

            } else {
                // This uses the platform FragmentManager, not the support manager whose count was
                // read just above, so it pops nothing more after the superclass's pop.
                getFragmentManager().popBackStack();
            }
        }
    }

    /**
     * Shows a confirm dialog built from R.layout.row_cancledialog. Yes ends the session and starts
     * a new login task. No only dismisses.
     */
    public void logdialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage("Are you sure you want to Logout?");
        // The inflated layout supplies its own yes and no buttons in place of the builder's
        // default buttons, so their listeners are set on the views by hand.
        View customLayout = getLayoutInflater().inflate(R.layout.row_cancledialog, null);
        alert.setView(customLayout);
        final Button yes = customLayout.findViewById(R.id.yess);
        final Button no = customLayout.findViewById(R.id.btnnon);
        // The dialog is created before the listeners are attached so that the no button's listener
        // can capture it to dismiss it.
        final AlertDialog dialog = alert.create();
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPreferences = getSharedPreferences("myprefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Clearing "myprefs" removes the user id that checklogin sends, along with every
                // cached limit and flag.
                editor.clear();
                editor.apply();
                againSetData();
                Intent myIntent = new Intent(MainActivity.this, LoginActivity.class);
                // CLEAR_TASK with NEW_TASK replaces the whole task with LoginActivity, so Back
                // from login cannot return to this screen. finish then ends this instance as well.
                myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(myIntent);
                finish();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void againSetData() {
        // Called right after each clear of "myprefs", as a second synchronous write to the same
        // file.
        SharedPreferences sharedpreferences = getSharedPreferences("myprefs", MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedpreferences.edit();
        edit.putString("", "");
        edit.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is registered on every resume against the local action name, and
        // unregistered in onPause. Its onReceive is empty, so broadcasts on that action are
        // consumed without effect.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiverPasswordChanged, new IntentFilter(ACTION_BROADCAST_NOTI_STATUS));
        // Uses the value from prefs or from the last successful checklogin. The response of the
        // checklogin call below updates the field only after this test, so a new maintenance flag
        // is acted on at the next resume.
        if (maintenanceStatus.equalsIgnoreCase("1")) {
            Intent i = new Intent(this, MainTaincwActivity.class);
            i.putExtra("mains", maintenanceMessage);
            startActivity(i);
            finish();
        }
        // Runs on every resume, not only at creation, so coming back from any screen started here
        // refreshes the session check and the menu visibility.
        checklogin();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the register call in onResume, so the receiver is active only while the
        // activity is in the foreground.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverPasswordChanged);
    }

    /**
     * Overrides the BaseActivity method. It posts the stored User_ID to the check-login endpoint
     * and handles the reply on the callback thread that enqueue uses.
     */
    @Override
    public void checklogin() {
        SharedPreferences sharedPreferences = this.getSharedPreferences("myprefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // After a logout clear, User_ID is missing and an empty id is sent.
        final String userid = sharedPreferences.getString("User_ID", "");

        APIClient mApiClient = new APIClient();
        // A new APIClient and service are built on each call, and the request is queued
        // asynchronously with enqueue.
        APIInterface apiService = mApiClient.getClient().create(APIInterface.class);
        Call<CheclolgResponse> call = apiService.checkLogin(userid);
        call.enqueue(new Callback<CheclolgResponse>() {
            @Override
            public void onResponse(Call<CheclolgResponse> call, Response<CheclolgResponse> response) {

                // The server decides whether the session is valid. When status is true, limits,
                // balance, flags and share text are cached in "myprefs" for other screens to read.
                // When status is false, the whole prefs file is wiped and the user is sent to
                // login. onFailure does nothing, so on a network error or an error status the
                // cached values and the current menu state stay as they were.
                if (response.body().isStatus()) {
                    maintenanceStatus = response.body().getMaintainence_status();
                    // Numeric limits and balance are stored as strings with String.valueOf,
                    // matching the getString reads elsewhere, such as BalanceAvailable in
                    // onCreate.
                    editor.putString("maxWithdrawal", String.valueOf(response.body().getMaxWithdrawal()));
                    editor.putString("minWithdrawal", String.valueOf(response.body().getMinWithdrawal()));
                    editor.putString("bettingStatus", response.body().getBettingStatus());
                    editor.putString("BalanceAvailable", String.valueOf(response.body().getBalanceAvailable()));
                    editor.putString("maxBidAmount", response.body().getMaxBidAmount());
                    editor.putString("MinBidAmount", response.body().getMinBidAmount());
                    editor.putString("maxDeposite", response.body().getMaxDeposite());
                    editor.putString("minDeposite", response.body().getMinDeposite());
                    editor.putString("PaymentOption", response.body().getPaymentType());
                    editor.putString("maxTransfer", response.body().getMaxTransfer());
                    editor.putString("transferStatus", response.body().getTransferStatus());
                    editor.putString("withdrawCloseTime", response.body().getWithdrawCloseTime());
                    editor.putString("withdrawOpenTime", response.body().getWithdrawOpenTime());
                    editor.putString("maintainence_status", response.body().getMaintainence_status());
                    editor.putString("App_maintainence_msg", response.body().getApp_maintainence_msg());
                    editor.putString("app_share_content", response.body().getApp_share_content());
                    editor.putString("app_link", response.body().getApp_link());
                    editor.putString("min_transfer", response.body().getMin_transfer());
                    // bettingStatus, appLink and shareMessage are assigned only here. Until the
                    // first successful response they hold no value, and the wallet tab and the
                    // share items read them.
                    bettingStatus = response.body().getBettingStatus();
                    appLink = response.body().getApp_link();
                    shareMessage = response.body().getApp_share_content();
                    // apply writes asynchronously. The in-memory fields set above are what this
                    // activity uses right away.
                    editor.apply();
                    // navigationView's menu holds the drawer items, and navigation's menu holds
                    // the hidden bottom bar items, including R.id.wallets.
                    Menu menu = navigationView.getMenu();
                    Menu bottomMenu = navigation.getMenu();
                    MenuItem wallets = bottomMenu.findItem(R.id.wallets);
                    // When betting is "0", the wallet, bid, win history and game rate entries, the
                    // balance text and the wallet icon are hidden. Otherwise they are shown.
                    // R.id.nav_add_bank is hidden in both cases.
                    if (bettingStatus.equalsIgnoreCase("0")) {
                        MenuItem wallete = menu.findItem(R.id.nav_wallet);
                        MenuItem bid = menu.findItem(R.id.nav_bid);
                        MenuItem his = menu.findItem(R.id.nav_his);
                        MenuItem nav_add_bank = menu.findItem(R.id.nav_add_bank);
                        MenuItem nav_games = menu.findItem(R.id.nav_games);
                        nav_add_bank.setVisible(false);
                        wallets.setVisible(false);
                        wallete.setVisible(false);
                        bid.setVisible(false);
                        his.setVisible(false);
                        nav_games.setVisible(false);
                        tvrs.setVisibility(View.GONE);
                        walletimg.setVisibility(View.GONE);
                        // The icon list is set to GONE in both branches, so after the first
                        // successful check it stays hidden whatever bettingStatus is.
                        rvNavList.setVisibility(View.GONE);
                    } else {
                        MenuItem wallete = menu.findItem(R.id.nav_wallet);
                        MenuItem bid = menu.findItem(R.id.nav_bid);
                        MenuItem his = menu.findItem(R.id.nav_his);
                        MenuItem nav_add_bank = menu.findItem(R.id.nav_add_bank);
                        MenuItem nav_games = menu.findItem(R.id.nav_games);
                        nav_add_bank.setVisible(false);
                        wallets.setVisible(true);
                        wallete.setVisible(true);
                        bid.setVisible(true);
                        his.setVisible(true);
                        nav_games.setVisible(true);
                        tvrs.setVisibility(View.VISIBLE);
                        walletimg.setVisibility(View.VISIBLE);
                        rvNavList.setVisibility(View.GONE);
                    }

                } else {
                    // status false means the server rejected the session. Prefs are wiped as in
                    // logout, but LoginActivity starts without the task-clearing flags used there.
                    SharedPreferences sharedPreferences = getSharedPreferences("myprefs", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.clear();
                    editor.apply();
                    againSetData();
                    Intent i = new Intent(MainActivity.this, LoginActivity.class);
                    startActivity(i);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<CheclolgResponse> call, Throwable t) {

            }
        });

    }

    /**
     * Called by BottomNavigationAdapter with the tapped position. The positions follow the list
     * order built in prepareCustomBottomNavigation, for example 2 is Wallet and 11 is Logout. A
     * position outside 0 to 11 does nothing.
     */
    @Override
    public void onItemClick(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new hOmeFragment();
                loadFragment(fragment);
                break;
            case 1:
                // Checking R.id.profile marks it on the bottom bar without firing its listener,
                // which would start GameChartActivity.
                navigation.getMenu().findItem(R.id.profile).setChecked(true);
                fragment = new ProfileFragment();
                loadFragment(fragment);
                break;
            case 2:
                // Unlike the bottom bar's wallet item, this position does not check bettingStatus
                // before opening the wallet.
                fragment = new WalletFragment();
                loadFragment(fragment);
                break;
            case 3:
                fragment = new HistoryFragment();
                loadFragment(fragment);
                break;
            case 4:
                fragment = new WinHistoryFragment();
                loadFragment(fragment);
                break;
            case 5:
                Intent intent = new Intent(this, GameRateActivity.class);
                startActivity(intent);
                break;
            case 6:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Download the App");
                // Same share chooser as the drawer's share item. shareMessage is empty until
                // checklogin first succeeds.
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(shareIntent, "Share via"));
                break;
            case 7:
                Intent contactIntent = new Intent(this, ConstactusActivity.class);
                startActivity(contactIntent);
                break;
            case 8:
                Intent changePasswordIntent = new Intent(this, ForgetPasswordActivity.class);
                changePasswordIntent.putExtra("mAction","change_password");
                startActivity(changePasswordIntent);
                break;
            case 9:
                Intent howToPlayIntent = new Intent(this, HowtoPlayActivity.class);
                startActivity(howToPlayIntent);
                break;
            case 10:
                rateApp();
                break;
            case 11:
                // Position 11 is the last entry, "Logout", and it goes through the same confirm
                // dialog as the drawer's logout item.
                logdialog();
                break;
        }
    }
}
