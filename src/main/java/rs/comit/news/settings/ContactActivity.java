/*
 * Shows a contact screen and turns taps on its entries into implicit intents: the two phone
 * numbers open the dialer, the email entry opens a mail composer, and the website and social rows
 * open a viewer for a URL. Every value comes from string resources except the email address, which
 * is read from the tapped view's own text. onCreate sets the layout before binding and then hides
 * each social row whose URL resource is empty. ContactActivity_ViewBinding routes the clicks to
 * the public methods here.
 */
package rs.comit.news.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import rs.comit.news.R;
import rs.comit.news.general.BaseActivity;

public class ContactActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        // Binding must follow setContentView, because the binding looks each view up in the
        // inflated layout and fails when a required id is absent.
        ButterKnife.bind(this);
        setToolbar(getResources().getString(R.string.contact_title));

        // An empty URL resource means there is no page to link; GONE also removes the row's space,
        // so if facebook_page_url is "" the facebookLL row vanishes and cannot be tapped.
        if (getResources().getString(R.string.facebook_page_url).isEmpty()) {
            findViewById(R.id.facebookLL).setVisibility(View.GONE);
        }
        if (getResources().getString(R.string.twitter_page_url).isEmpty()) {
            findViewById(R.id.twitterLL).setVisibility(View.GONE);
        }
        if (getResources().getString(R.string.instagram_page_url).isEmpty()) {
            findViewById(R.id.instagramLL).setVisibility(View.GONE);
        }
        if (getResources().getString(R.string.youtube_page_url).isEmpty()) {
            findViewById(R.id.youtubeLL).setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.phoneOneTV)
    public void callPhoneOne() {
        call(getResources().getString(R.string.phone_one_value));
    }

    @OnClick(R.id.phoneTwoTV)
    public void callPhoneTwo() {
        call(getResources().getString(R.string.phone_two_value));
    }

    @OnClick(R.id.email1ValueTV)
    public void sendEmail(TextView sender) {
        // The recipient is the text shown on screen, so the displayed and used addresses cannot
        // differ; a mailto URI with ACTION_SENDTO offers only apps that handle email.
        String recipient = sender.getText().toString();
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + recipient));
        startActivity(emailIntent);
    }

    @OnClick(R.id.webValueTV)
    public void openWebsite() {
        // The resource string goes to Uri.parse unchanged; if no installed app handles the intent,
        // startActivity throws ActivityNotFoundException.
        String url = getResources().getString(R.string.web_value);
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(viewIntent);
    }

    @OnClick(R.id.facebookLL)
    public void openFacebookPage() {
        String url = getResources().getString(R.string.facebook_page_url);
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(viewIntent);
    }

    @OnClick(R.id.twitterLL)
    public void openTwitterPage() {
        String url = getResources().getString(R.string.twitter_page_url);
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(viewIntent);
    }

    @OnClick(R.id.instagramLL)
    public void openInstagramPage() {
        String url = getResources().getString(R.string.instagram_page_url);
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(viewIntent);
    }

    @OnClick(R.id.youtubeLL)
    public void openYoutubePage() {
        String url = getResources().getString(R.string.youtube_page_url);
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(viewIntent);
    }

    /**
     * ACTION_DIAL only fills in the dialer and leaves placing the call to the user, so no call
     * permission is involved; a resource value such as 0111234567 becomes the URI tel:0111234567.
     */
    private void call(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }
}
