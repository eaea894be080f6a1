/*
 * Presents the terms of use and lets the user continue only after ticking an agreement box.
 * onCreate inflates the layout, sets the toolbar title and calls setUI, which wires the confirm
 * button and fills the terms text view. When the box is ticked, confirming stores a first-start
 * flag set to "false" in the private "Contact" preferences via setNotFirst, opens
 * FirstLoginActivity and finishes this screen. When the box is not ticked, only a toast appears
 * and the user stays on this screen.
 */
package tw.com.belsanex.Ncuembas.Main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import tw.com.belsanex.Ncuembas.R;
import tw.com.belsanex.Ncuembas.Setting.ToolbarActivity;

/**
 * Terms-acceptance screen built on ToolbarActivity, whose setToolbar method sets the title bar.
 */
public class FirstStartAppActivity extends ToolbarActivity {
    /**
     * The three view fields are filled in setUI, so they are null until onCreate has run.
     */
    TextView textViewContract;
    CheckBox isAgree;
    Button buttonConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before setUI, because findViewById looks up the views in
        // this content view and would return null before it is set.
        setContentView(R.layout.activity_first_start_app);
        setToolbar(getString(R.string.firstTitle),false);
        setUI();
    }

    private void setUI(){
        isAgree = findViewById(R.id.isAgree);
        buttonConfirm = findViewById(R.id.buttonConfirm);
        // The checkbox is read at click time, not when the listener is attached, so the user can
        // tick or untick it any number of times before confirming.
        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ticking the box is the only gate; nothing else is checked before the first-start
                // flag is written.
                if(isAgree.isChecked()){
                    // The flag is saved before the next screen starts, so it is already recorded
                    // if the user leaves from the login screen.
                    setNotFirst();
                    Intent intent = new Intent(FirstStartAppActivity.this,FirstLoginActivity.class);
                    startActivity(intent);
                    // Finishing removes this screen from the back stack, so pressing Back on the
                    // login screen does not return to the terms.
                    finish();
                }else {
                    // An unticked box changes no state; it only shows a short toast asking the
                    // user to accept the terms first.
                    Toast.makeText(FirstStartAppActivity.this,"請先勾選同意條款!",Toast.LENGTH_SHORT).show();
                }
            }
        });
        textViewContract = findViewById(R.id.textViewContract);
        // The whole terms text is set in code as one concatenated string, so changing the wording
        // means editing this literal rather than a string resource.
        textViewContract.setText("本使用條款（以下簡稱「本條款」）是就範例軟體公司（以下簡稱「本公司」）" +
                "為範例大學高階經理人碩士在職專班(以下簡稱範例EMBA)所提供社團通訊錄相關產品與服務（以下簡稱「本服" +
                "務」）的使用條件，由使用本服務的用戶（以下簡稱「用戶」）與範例EMBA間訂定的條款。\n" +
                "一、定義\n" +
                "1、本條款所稱之「用戶」，為下載此APP成功者。\n" +
                "2、本條款所稱之「會員」，為依照範例EMBA所定之加入會員程序加入完成並通過認證者。\n" +
                "二、對於條款的同意表示\n" +
                "1、當用戶使用本服務時，即表示同意及遵守本條款的規定事項及相關法律之規定。\n" +
                "2、範例EMBA保留有審核加入會員資格之權利，另外已加入會員者，範例EMBA亦保留有解除其會員資" +
                "格之權利。 \n" +
                "3、範例EMBA管理員具有審核及決定任何在本服務刊登廣告及訊息之權利。\n" +
                "4、當用戶註冊成功為會員時，即同意個人資料由該所屬之範例EMBA進行維護保管。\n" +
                "5、本條款之修訂，適用於所有用戶，當範例EMBA修訂本服務條款時，將於此APP上公告。\n" +
                "三、隱私權保護 \n" +
                "1、範例EMBA尊重用戶的隱私權。\n" +
                "2、範例EMBA提供簡訊驗證及帳戶密碼登入之功能，以保護個人資料。\n" +
                "四、帳號\n" +
                "1、用戶於使用本服務時，如註冊成會員，其本身相關資料，應提供真實、正確且完整的資料，並經常" +
                "進行修改以更新資料。若所提供的資料有錯誤或不符等現象，範例EMBA有權暫停或終止該帳號，並拒絕" +
                "其繼續使用本服務。\n" +
                "2、會員須善盡帳號及密碼的使用與管理之責任，利用該密碼所進行的一切行為均視為會員本人的行為，" +
                "須自行負擔全部責任。 \n" +
                "3、會員之帳號及密碼遺失，或發現無故遭第三者盜用時，應立即通知範例EMBA連絡掛失，因未即時通知" +
                "，導致本服務無法有效防止及修改時，所造成的所有損失，會員應自負全責。另上述通知不得解釋為範例" +
                "EMBA或本公司對會員負有任何形式之賠償或補償之責任或義務。\n" +
                "4、每次結束使用本服務，執行會員之登出，以確保會員權益。 \n" +
                "5、盜用第三者會員之帳號及密碼，導致第三者或本公司遭其他第三人或行政機關之調查或追訴時，第三" +
                "者會員或本公司有權向盜用之用戶請求損害賠償，包括但不限於訴訟費用、律師費及商譽損失等。\n" +
                "6、本服務的帳號專屬於會員個人。會員於本服務的所有使用權皆不得轉讓、出借予第三人或使第三人繼承" +
                "。\n" +
                "7、範例EMBA認為會員違反本條款或有違反之虞時，得在不事先通知會員的情形下對該帳號進行停權或刪除" +
                "。\n" +
                "8、自帳號刪除時起，會員於本服務的所有使用權不論任何理由均為消滅。即便是會員不慎刪除帳號，原有的" +
                "帳號亦無法回復，敬請留意。\n" +
                "9、會員登錄資料不得有偽造、不實等之情事，一經發現範例EMBA可拒絕其加入會員資格之權利。並得以暫" +
                "停或終止其會員資格，若違反中華民國相關法律，亦將依法追究。 \n" +
                "10、範例EMBA具有更改各項服務內容或終止任一會員帳戶服務之權利。\n" +
                "11、若會員決定不刊登會員資料或終止範例EMBA會員資格，可直接以電子郵件的方式通知範例EMBA或是由" +
                "範例EMBA所提供之機制進行取消，範例EMBA將儘快註銷會員資料。 \n" +
                "12、會員有通知取消範例EMBA會員資格之義務，並自停止範例EMBA會員身份之日起（以範例EMBA電子郵" +
                "件發出日期為準），喪失所有本服務所提供之權益。 \n" +
                "13、為避免惡意情事發生致使會員應享權益損失，當會員通知範例EMBA停止會員身份時，範例EMBA將再次" +
                "以電子郵件確認無誤後，再進行註銷會員資格。\n" +
                "五、使用行為 \n" +
                "1、用戶與會員使用本服務之一切行為必須符合當地或國際相關法令規範；對於使用者的一切行為，用戶與會員" +
                "須自行負擔全部責任。\n" +
                "2、會員同意絕不為非法之目的或以非法方式使用本服務，與確實遵守中華民國相關法規及網際網路之國際慣例，並保證不得利用本服務從事侵害他人權益或違法之行為。\n" +
                "六、禁止事項\n" +
                "用戶與會員於使用本服務時不得從事下列所述行為：\n" +
                "1、違反法令、法院判決、裁定或命令或具有法令拘束力的行政措施的行為。\n" +
                "2、恐有危害公共秩序或善良風俗的行為。 \n" +
                "3、侵害範例EMBA或第三人的著作權、商標權、專利權等智慧財產權、名譽權、隱私權、其他法令或契約規定權利的行為。 \n" +
                "4、投稿或傳送內容有過度暴力的表現、性暗示過度露骨的表現、涉及人種、國籍、信仰、性別、社會地位、家世等有關歧視的表現、引誘或助長自殺、自傷行為或濫用藥物的表現、其他包含反社會情節在內等使人感到不愉快的表現的行為。 \n" +
                "5、偽裝成範例EMBA或第三人的行為或故意散布不實資訊的行為。\n" +
                "6、對反社會勢力提供利益或其他協助的行為。\n" +
                "7、勸誘參與宗教活動或宗教團體的行為。\n" +
                "8、不當蒐集、公開或提供他人的個人資料、註冊資料、使用記錄資料等的行為。\n" +
                "9、干擾本服務的伺服器或網路系統的行為、利用BOT、作弊工具、其他技術性手段不當操作服務的行為、故意利用本服務漏洞的行為、超出必要限度重複同一問題等對範例EMBA提出不當洽詢或要求的行為、其他妨礙範例EMBA經營本服務或其他用戶使用本服務，並製造干擾的行為。\n" +
                "10、支援或助長符合前述）項任一行為的行為。\n" +
                "11、其他範例EMBA判斷為不適當的行為。\n" +
                "七、本公司專有權利 \n" +
                "1、本服務所載，或本服務所連結之一切軟體或內容，均受其著作權或其他專有權利或法律所保障。 \n" +
                "2、當會員傳輸資料至本公司提供之服務時，即同意此一資料為本公司使用。\n" +
                "3、所有頁面出現之廣告看板與活動訊息，所有權及經營權均為範例EMBA與本公司所有，使用者除事先取得範例EMBA與本公司同意外，不得自行使用所有訊息。 \n" +
                "4、對於會員所登錄之個人資料，會員同意本公司得於合理之範圍內蒐集、處理、保存、傳遞及使用該等資料，以提供使用者其他資訊或服務、或作成會員統計資料、或進行關於網路行為之調查或行銷研究。\n" +
                "八、免責事項 \n" +
                "1、下列情形發生時，範例EMBA與本公司有權可以停止、中斷提供本服務： \n" +
                "a)\t對本服務相關軟硬體設備進行更換、升級、保養或施工時。\n" +
                "b)\t發生突發性之電子通信設備故障時。\n" +
                "c)\t天災或其他不可抗力之因素致使本網站無法提供服務時。\n" +
                "2、範例EMBA對於使用者在使用本服務或使用本服務所致生之任何直接、間接、衍生之財產或非財產之損害，不負賠償責任。\n" +
                "3、範例EMBA對使用本服務之用途或所產生的結果，不負任何保證責任，亦不保證與本服務相關之軟體無缺失或會予以修正。 \n" +
                "4、範例EMBA無須對發生於本服務或透過本服務所涉及之任何恐嚇、誹謗、淫穢或其他一切不法行為對會員或任何人負責。 \n" +
                "5、對於用戶(含會員)透過本服務所取得，或透過本服務之其他會員所刊登、販售或交付之任何貨品或服務，應自行承擔其可能風險或依法向商品或服務提供者交涉求償，與範例EMBA完全無關，範例EMBA均不負任何責任。\n" +
                "九、智慧財產權的保護 \n" +
                "1、本服務所使用之軟體、程式及其所有內容，包括但不限於著作、圖片、檔案、資訊、資料、網站架構、網頁設計，均由本公司或其他權利人依法擁有其智慧財產權，包括但不限於商標權、專利權、著作權、營業秘密與專有技術等。 \n" +
                "2、任何人不得逕行使用、修改、重製、公開播送、改作、散布、發行、公開發表、進行還原工程、解編或反向組譯。如欲引用或轉載前述之軟體、程式或網站內容，必須依法取得本公司或其他權利人的事前書面同意。如有違反之情事，應對本服務或其他權利人負損害賠償責任（包括但不限於訴訟費用及律師費用等）。\n" +
                "十、其他規定 \n" +
                "1、本條款，免責之內容，亦構成本使用條款之一部分。 \n" +
                "2、凡因使用本服務所生之爭執，均以台灣臺中地方法院為第一審管轄法院。 \n" +
                "3、若因您使用本服務之任何行為，導致本公司遭第三人或行政機關之調查或追訴時，本公司有權向您請求損害賠償，包括但不限於訴訟費用、律師費及商譽損失等。\n" +
                "\n\n");
    }
    /**
     * Marks the app as past its first start by writing to the app-wide "Contact" preferences,
     * which any part of the app holding the same file name and key can read.
     */
    private void setNotFirst(){
        // The application context is used, so the preferences object does not depend on this
        // activity, which finishes right after the click.
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("Contact", MODE_PRIVATE);
        SharedPreferences.Editor sharedata = preferences.edit();
        // The value is stored as the string "false", not a boolean, so a reader must use getString
        // with the same key; calling getBoolean on it fails with a ClassCastException.
        sharedata.putString(getString(R.string.isFirstStart),"false");
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the new value is visible straight away to code running in the same process.
        sharedata.apply();
    }
}
