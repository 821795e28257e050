/*
 * Maps each layout resource that this module binds to the binding class that wraps a view inflated
 * from it, and answers the reverse lookups that the data binding library asks of a mapper. A
 * layout resource id is first turned into a small positive internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must then equal the one expected string for that
 * layout before the matching binding class is constructed. InnerLayoutIdLookup turns such a tag
 * string back into the resource id, and InnerBrLookup turns a bindable-property number into its
 * name. All three tables are filled once in static initializers and only read afterward, and
 * collectDependencies returns the library's base-adapters mapper as this mapper's single
 * dependency.
 */
package com.obdanex.jwork;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.databinding.ActivityAboutBindingImpl;
import com.obdanex.jwork.databinding.ActivityAppointmentBindingImpl;
import com.obdanex.jwork.databinding.ActivityAppointmentQuickBindingImpl;
import com.obdanex.jwork.databinding.ActivityAssetsBindingImpl;
import com.obdanex.jwork.databinding.ActivityAttendanceBindingImpl;
import com.obdanex.jwork.databinding.ActivityAuthBindingImpl;
import com.obdanex.jwork.databinding.ActivityClearCacheBindingImpl;
import com.obdanex.jwork.databinding.ActivityContactInfoBindingImpl;
import com.obdanex.jwork.databinding.ActivityDdBindingBindingImpl;
import com.obdanex.jwork.databinding.ActivityEmailAuthBindingImpl;
import com.obdanex.jwork.databinding.ActivityEmailBindingImpl;
import com.obdanex.jwork.databinding.ActivityEmailInfo2BindingImpl;
import com.obdanex.jwork.databinding.ActivityEmailInfoBindingImpl;
import com.obdanex.jwork.databinding.ActivityEmailItemBindingImpl;
import com.obdanex.jwork.databinding.ActivityEmailSendBindingImpl;
import com.obdanex.jwork.databinding.ActivityEmailSignerBindingImpl;
import com.obdanex.jwork.databinding.ActivityFeedbackBindingImpl;
import com.obdanex.jwork.databinding.ActivityHelpCenterBindingImpl;
import com.obdanex.jwork.databinding.ActivityIssuesInfoBindingImpl;
import com.obdanex.jwork.databinding.ActivityJstWebBindingImpl;
import com.obdanex.jwork.databinding.ActivityLaunchBindingImpl;
import com.obdanex.jwork.databinding.ActivityLoginBindingImpl;
import com.obdanex.jwork.databinding.ActivityMailListBindingImpl;
import com.obdanex.jwork.databinding.ActivityMainBindingImpl;
import com.obdanex.jwork.databinding.ActivityMealOfferBindingImpl;
import com.obdanex.jwork.databinding.ActivityMeetingRoomBindingImpl;
import com.obdanex.jwork.databinding.ActivityMeetingRoomListBindingImpl;
import com.obdanex.jwork.databinding.ActivityMindBindingImpl;
import com.obdanex.jwork.databinding.ActivityNotifyBindingImpl;
import com.obdanex.jwork.databinding.ActivitySettingsBindingImpl;
import com.obdanex.jwork.databinding.ActivitySimpleListBindingImpl;
import com.obdanex.jwork.databinding.ActivityTabViewBindingImpl;
import com.obdanex.jwork.databinding.ActivityTextBindingImpl;
import com.obdanex.jwork.databinding.ActivityUserBindingImpl;
import com.obdanex.jwork.databinding.ActivityUserinfoBindingImpl;
import com.obdanex.jwork.databinding.ActivityVacationBindingImpl;
import com.obdanex.jwork.databinding.ActivityXemailInfoBindingImpl;
import com.obdanex.jwork.databinding.AdapterAddressFilterBindingImpl;
import com.obdanex.jwork.databinding.AdapterAppointmentTagBindingImpl;
import com.obdanex.jwork.databinding.AdapterAssetsBindingImpl;
import com.obdanex.jwork.databinding.AdapterAttendanceExSectionBindingImpl;
import com.obdanex.jwork.databinding.AdapterAttendanceJiabanBindingImpl;
import com.obdanex.jwork.databinding.AdapterEmailAttachmnetBindingImpl;
import com.obdanex.jwork.databinding.AdapterEmailFolderBindingImpl;
import com.obdanex.jwork.databinding.AdapterEmailFolderItemMeetingCancellationBindingImpl;
import com.obdanex.jwork.databinding.AdapterEmailFolderItemMeetingRequestBindingImpl;
import com.obdanex.jwork.databinding.AdapterEmailFolderItemMeetingResponseBindingImpl;
import com.obdanex.jwork.databinding.AdapterEmailFolderItemMessageBindingImpl;
import com.obdanex.jwork.databinding.AdapterErFoot2BindingImpl;
import com.obdanex.jwork.databinding.AdapterErFootBindingImpl;
import com.obdanex.jwork.databinding.AdapterErRecordBindingImpl;
import com.obdanex.jwork.databinding.AdapterFootMoreOrLessBindingImpl;
import com.obdanex.jwork.databinding.AdapterHelpCenterBindingImpl;
import com.obdanex.jwork.databinding.AdapterHelpCenterSectionBindingImpl;
import com.obdanex.jwork.databinding.AdapterImgAddBindingImpl;
import com.obdanex.jwork.databinding.AdapterImgXBindingImpl;
import com.obdanex.jwork.databinding.AdapterIssuesClassifyBindingImpl;
import com.obdanex.jwork.databinding.AdapterLabelValueBindingImpl;
import com.obdanex.jwork.databinding.AdapterMailItemBindingImpl;
import com.obdanex.jwork.databinding.AdapterMailMessageBindingImpl;
import com.obdanex.jwork.databinding.AdapterMailOrgDeptBindingImpl;
import com.obdanex.jwork.databinding.AdapterMailOrgItemBindingImpl;
import com.obdanex.jwork.databinding.AdapterMailSendAttachmentBindingImpl;
import com.obdanex.jwork.databinding.AdapterMainBannerBindingImpl;
import com.obdanex.jwork.databinding.AdapterMainModelItemBindingImpl;
import com.obdanex.jwork.databinding.AdapterMainModelsBindingImpl;
import com.obdanex.jwork.databinding.AdapterMealEmptyBindingImpl;
import com.obdanex.jwork.databinding.AdapterMealErrBindingImpl;
import com.obdanex.jwork.databinding.AdapterMealFootBindingImpl;
import com.obdanex.jwork.databinding.AdapterMealItemBindingImpl;
import com.obdanex.jwork.databinding.AdapterMealTitleBindingImpl;
import com.obdanex.jwork.databinding.AdapterMeetingRoomAppointmentBindingImpl;
import com.obdanex.jwork.databinding.AdapterMeetingRoomBindingImpl;
import com.obdanex.jwork.databinding.AdapterMeetingRoomDayBindingImpl;
import com.obdanex.jwork.databinding.AdapterMessageBindingImpl;
import com.obdanex.jwork.databinding.AdapterMindBindingImpl;
import com.obdanex.jwork.databinding.AdapterMindItemBindingImpl;
import com.obdanex.jwork.databinding.AdapterMyApplicationBindingImpl;
import com.obdanex.jwork.databinding.AdapterNormalTxtBindingImpl;
import com.obdanex.jwork.databinding.AdapterSignerFilterBindingImpl;
import com.obdanex.jwork.databinding.AdapterSystemMessageBindingImpl;
import com.obdanex.jwork.databinding.AdapterTipTxtBottomBindingImpl;
import com.obdanex.jwork.databinding.AdapterVacationHeadBindingImpl;
import com.obdanex.jwork.databinding.AdapterVacationJqBindingImpl;
import com.obdanex.jwork.databinding.AdapterWeekItemBindingImpl;
import com.obdanex.jwork.databinding.AdapterWeekTitleBindingImpl;
import com.obdanex.jwork.databinding.CoreLayoutHolderBindingImpl;
import com.obdanex.jwork.databinding.DialogPermissionAdapterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the AndroidX DataBinderMapper and holds no instance fields, so every override reads only
 * the static tables and any two instances answer identically. For one layout to bind, four things
 * must agree: its constant, its put into INTERNAL_LAYOUT_ID_LOOKUP, its switch case with the
 * expected tag, and its key in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers run from 1 to 88 with none repeated, following the ascending order of the
   * layout resource names, so activity_about, the first activity_ layout, gets 2. Zero is never
   * assigned, because getDataBinder reads 0 from INTERNAL_LAYOUT_ID_LOOKUP as "layout not known
   * here". A new layout needs a fresh positive number, a put in the static block, a switch case
   * and an InnerLayoutIdLookup key, or its views will bind to null.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 2;

  private static final int LAYOUT_ACTIVITYAPPOINTMENT = 3;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTQUICK = 4;

  private static final int LAYOUT_ACTIVITYASSETS = 5;

  private static final int LAYOUT_ACTIVITYATTENDANCE = 6;

  private static final int LAYOUT_ACTIVITYAUTH = 7;

  private static final int LAYOUT_ACTIVITYCLEARCACHE = 8;

  private static final int LAYOUT_ACTIVITYCONTACTINFO = 9;

  private static final int LAYOUT_ACTIVITYDDBINDING = 10;

  private static final int LAYOUT_ACTIVITYEMAIL = 11;

  private static final int LAYOUT_ACTIVITYEMAILAUTH = 12;

  private static final int LAYOUT_ACTIVITYEMAILINFO = 13;

  /**
   * activity_email_info sorts before activity_email_info2 because it is a prefix of it, which
   * gives 13 and then 14. The same prefix rule puts activity_email at 11 before
   * activity_email_auth at 12. The values only have to be distinct and positive; their order is
   * not tested anywhere in this class.
   */
  private static final int LAYOUT_ACTIVITYEMAILINFO2 = 14;

  private static final int LAYOUT_ACTIVITYEMAILITEM = 15;

  private static final int LAYOUT_ACTIVITYEMAILSEND = 16;

  private static final int LAYOUT_ACTIVITYEMAILSIGNER = 17;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 18;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 19;

  private static final int LAYOUT_ACTIVITYISSUESINFO = 20;

  private static final int LAYOUT_ACTIVITYJSTWEB = 21;

  private static final int LAYOUT_ACTIVITYLAUNCH = 22;

  private static final int LAYOUT_ACTIVITYLOGIN = 23;

  private static final int LAYOUT_ACTIVITYMAILLIST = 24;

  private static final int LAYOUT_ACTIVITYMAIN = 25;

  private static final int LAYOUT_ACTIVITYMEALOFFER = 26;

  private static final int LAYOUT_ACTIVITYMEETINGROOM = 27;

  private static final int LAYOUT_ACTIVITYMEETINGROOMLIST = 28;

  private static final int LAYOUT_ACTIVITYMIND = 29;

  private static final int LAYOUT_ACTIVITYNOTIFY = 30;

  private static final int LAYOUT_ACTIVITYSETTINGS = 31;

  private static final int LAYOUT_ACTIVITYSIMPLELIST = 32;

  private static final int LAYOUT_ACTIVITYTABVIEW = 33;

  private static final int LAYOUT_ACTIVITYTEXT = 34;

  private static final int LAYOUT_ACTIVITYUSER = 35;

  private static final int LAYOUT_ACTIVITYUSERINFO = 36;

  private static final int LAYOUT_ACTIVITYVACATION = 37;

  private static final int LAYOUT_ACTIVITYXEMAILINFO = 38;

  /**
   * Adapter layouts start at 39, right after the last activity layout at 38, and run up to 87. The
   * grouping carries no meaning beyond name order, and no code here checks whether a number falls
   * inside one range or the other.
   */
  private static final int LAYOUT_ADAPTERADDRESSFILTER = 39;

  private static final int LAYOUT_ADAPTERAPPOINTMENTTAG = 40;

  private static final int LAYOUT_ADAPTERASSETS = 41;

  private static final int LAYOUT_ADAPTERATTENDANCEEXSECTION = 42;

  private static final int LAYOUT_ADAPTERATTENDANCEJIABAN = 43;

  private static final int LAYOUT_ADAPTEREMAILATTACHMNET = 44;

  private static final int LAYOUT_ADAPTEREMAILFOLDER = 45;

  /**
   * Numbers 46 to 49 belong to the four adapter_email_folder_item_ layouts, and 45 belongs to
   * adapter_email_folder itself. Each has its own case below, so a view of one of them is never
   * bound through the constant of another.
   */
  private static final int LAYOUT_ADAPTEREMAILFOLDERITEMMEETINGCANCELLATION = 46;

  private static final int LAYOUT_ADAPTEREMAILFOLDERITEMMEETINGREQUEST = 47;

  private static final int LAYOUT_ADAPTEREMAILFOLDERITEMMEETINGRESPONSE = 48;

  private static final int LAYOUT_ADAPTEREMAILFOLDERITEMMESSAGE = 49;

  /**
   * adapter_er_foot is 50 and adapter_er_foot2 is 51. The import list orders the two binding
   * classes the other way round, but imports have no effect on these values or on which case runs.
   */
  private static final int LAYOUT_ADAPTERERFOOT = 50;

  private static final int LAYOUT_ADAPTERERFOOT2 = 51;

  private static final int LAYOUT_ADAPTERERRECORD = 52;

  private static final int LAYOUT_ADAPTERFOOTMOREORLESS = 53;

  private static final int LAYOUT_ADAPTERHELPCENTER = 54;

  private static final int LAYOUT_ADAPTERHELPCENTERSECTION = 55;

  private static final int LAYOUT_ADAPTERIMGADD = 56;

  private static final int LAYOUT_ADAPTERIMGX = 57;

  private static final int LAYOUT_ADAPTERISSUESCLASSIFY = 58;

  private static final int LAYOUT_ADAPTERLABELVALUE = 59;

  private static final int LAYOUT_ADAPTERMAILITEM = 60;

  private static final int LAYOUT_ADAPTERMAILMESSAGE = 61;

  private static final int LAYOUT_ADAPTERMAILORGDEPT = 62;

  private static final int LAYOUT_ADAPTERMAILORGITEM = 63;

  private static final int LAYOUT_ADAPTERMAILSENDATTACHMENT = 64;

  private static final int LAYOUT_ADAPTERMAINBANNER = 65;

  private static final int LAYOUT_ADAPTERMAINMODELITEM = 66;

  private static final int LAYOUT_ADAPTERMAINMODELS = 67;

  private static final int LAYOUT_ADAPTERMEALEMPTY = 68;

  private static final int LAYOUT_ADAPTERMEALERR = 69;

  private static final int LAYOUT_ADAPTERMEALFOOT = 70;

  private static final int LAYOUT_ADAPTERMEALITEM = 71;

  private static final int LAYOUT_ADAPTERMEALTITLE = 72;

  private static final int LAYOUT_ADAPTERMEETINGROOM = 73;

  private static final int LAYOUT_ADAPTERMEETINGROOMAPPOINTMENT = 74;

  private static final int LAYOUT_ADAPTERMEETINGROOMDAY = 75;

  private static final int LAYOUT_ADAPTERMESSAGE = 76;

  private static final int LAYOUT_ADAPTERMIND = 77;

  private static final int LAYOUT_ADAPTERMINDITEM = 78;

  private static final int LAYOUT_ADAPTERMYAPPLICATION = 79;

  private static final int LAYOUT_ADAPTERNORMALTXT = 80;

  private static final int LAYOUT_ADAPTERSIGNERFILTER = 81;

  private static final int LAYOUT_ADAPTERSYSTEMMESSAGE = 82;

  private static final int LAYOUT_ADAPTERTIPTXTBOTTOM = 83;

  private static final int LAYOUT_ADAPTERVACATIONHEAD = 84;

  private static final int LAYOUT_ADAPTERVACATIONJQ = 85;

  private static final int LAYOUT_ADAPTERWEEKITEM = 86;

  private static final int LAYOUT_ADAPTERWEEKTITLE = 87;

  /**
   * _core_layout_holder takes 1, the lowest number, because '_' sorts before every lowercase
   * letter in the layout names. The constant sits near the end of the list, but only its value
   * matters for the lookup and the switch.
   */
  private static final int LAYOUT_CORELAYOUTHOLDER = 1;

  /**
   * dialog_permission_adapter is last in name order and so holds 88, the top of the range and
   * equal to the number of layouts this mapper knows. A layout added later would take 89 or a
   * renumbered slot, and every table below would need the matching entry.
   */
  private static final int LAYOUT_DIALOGPERMISSIONADAPTER = 88;

  /**
   * Key is the R.layout resource id and value is the internal number above, with capacity sized
   * for the 88 layouts. SparseIntArray.get returns 0 for a key it does not hold, which is what
   * lets getDataBinder treat any non-positive result as a layout outside this module instead of
   * catching an exception.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(88);

  static {
    // Runs once when the class is initialised; nothing writes to the table afterward. Each put
    // must pair a layout with its own constant. If activity_about were paired with
    // LAYOUT_ACTIVITYAPPOINTMENT, an activity_about view would land in the appointment case, and a
    // tag of "layout/activity_about_0" would fail that case's check and throw
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout._core_layout_holder, LAYOUT_CORELAYOUTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_appointment, LAYOUT_ACTIVITYAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_appointment_quick, LAYOUT_ACTIVITYAPPOINTMENTQUICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_assets, LAYOUT_ACTIVITYASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_attendance, LAYOUT_ACTIVITYATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_clear_cache, LAYOUT_ACTIVITYCLEARCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_contact_info, LAYOUT_ACTIVITYCONTACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_dd_binding, LAYOUT_ACTIVITYDDBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_email, LAYOUT_ACTIVITYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_email_auth, LAYOUT_ACTIVITYEMAILAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_email_info, LAYOUT_ACTIVITYEMAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_email_info2, LAYOUT_ACTIVITYEMAILINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_email_item, LAYOUT_ACTIVITYEMAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_email_send, LAYOUT_ACTIVITYEMAILSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_email_signer, LAYOUT_ACTIVITYEMAILSIGNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_issues_info, LAYOUT_ACTIVITYISSUESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_jst_web, LAYOUT_ACTIVITYJSTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_mail_list, LAYOUT_ACTIVITYMAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_meal_offer, LAYOUT_ACTIVITYMEALOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_meeting_room, LAYOUT_ACTIVITYMEETINGROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_meeting_room_list, LAYOUT_ACTIVITYMEETINGROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_mind, LAYOUT_ACTIVITYMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_notify, LAYOUT_ACTIVITYNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_simple_list, LAYOUT_ACTIVITYSIMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_tab_view, LAYOUT_ACTIVITYTABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_text, LAYOUT_ACTIVITYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_user, LAYOUT_ACTIVITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_userinfo, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_vacation, LAYOUT_ACTIVITYVACATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.activity_xemail_info, LAYOUT_ACTIVITYXEMAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_address_filter, LAYOUT_ADAPTERADDRESSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_appointment_tag, LAYOUT_ADAPTERAPPOINTMENTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_assets, LAYOUT_ADAPTERASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_attendance_ex_section, LAYOUT_ADAPTERATTENDANCEEXSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_attendance_jiaban, LAYOUT_ADAPTERATTENDANCEJIABAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_email_attachmnet, LAYOUT_ADAPTEREMAILATTACHMNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_email_folder, LAYOUT_ADAPTEREMAILFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_email_folder_item_meeting_cancellation, LAYOUT_ADAPTEREMAILFOLDERITEMMEETINGCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_email_folder_item_meeting_request, LAYOUT_ADAPTEREMAILFOLDERITEMMEETINGREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_email_folder_item_meeting_response, LAYOUT_ADAPTEREMAILFOLDERITEMMEETINGRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_email_folder_item_message, LAYOUT_ADAPTEREMAILFOLDERITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_er_foot, LAYOUT_ADAPTERERFOOT);
    // adapter_er_foot2 is stored with 51, after adapter_er_foot with 50. Swapping these two
    // constants would send each layout's views into the other's case, where the exact tag
    // comparison fails and throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_er_foot2, LAYOUT_ADAPTERERFOOT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_er_record, LAYOUT_ADAPTERERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_foot_more_or_less, LAYOUT_ADAPTERFOOTMOREORLESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_help_center, LAYOUT_ADAPTERHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_help_center_section, LAYOUT_ADAPTERHELPCENTERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_img_add, LAYOUT_ADAPTERIMGADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_img_x, LAYOUT_ADAPTERIMGX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_issues_classify, LAYOUT_ADAPTERISSUESCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_label_value, LAYOUT_ADAPTERLABELVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_mail_item, LAYOUT_ADAPTERMAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_mail_message, LAYOUT_ADAPTERMAILMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_mail_org_dept, LAYOUT_ADAPTERMAILORGDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_mail_org_item, LAYOUT_ADAPTERMAILORGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_mail_send_attachment, LAYOUT_ADAPTERMAILSENDATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_main_banner, LAYOUT_ADAPTERMAINBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_main_model_item, LAYOUT_ADAPTERMAINMODELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_main_models, LAYOUT_ADAPTERMAINMODELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_meal_empty, LAYOUT_ADAPTERMEALEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_meal_err, LAYOUT_ADAPTERMEALERR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_meal_foot, LAYOUT_ADAPTERMEALFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_meal_item, LAYOUT_ADAPTERMEALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_meal_title, LAYOUT_ADAPTERMEALTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_meeting_room, LAYOUT_ADAPTERMEETINGROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_meeting_room_appointment, LAYOUT_ADAPTERMEETINGROOMAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_meeting_room_day, LAYOUT_ADAPTERMEETINGROOMDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_message, LAYOUT_ADAPTERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_mind, LAYOUT_ADAPTERMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_mind_item, LAYOUT_ADAPTERMINDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_my_application, LAYOUT_ADAPTERMYAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_normal_txt, LAYOUT_ADAPTERNORMALTXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_signer_filter, LAYOUT_ADAPTERSIGNERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_system_message, LAYOUT_ADAPTERSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_tip_txt_bottom, LAYOUT_ADAPTERTIPTXTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_vacation_head, LAYOUT_ADAPTERVACATIONHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_vacation_jq, LAYOUT_ADAPTERVACATIONJQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_week_item, LAYOUT_ADAPTERWEEKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.adapter_week_title, LAYOUT_ADAPTERWEEKTITLE);
    // Last of the 88 puts, matching the capacity passed to the SparseIntArray. Further puts would
    // still work, since the array grows, but each would also need a case in getDataBinder to
    // produce a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdanex.jwork.R.layout.dialog_permission_adapter, LAYOUT_DIALOGPERMISSIONADAPTER);
  }

  /**
   * Builds the binding for one inflated root view. It converts layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP; a result of 0 means the id is not one of this module's layouts, and
   * the method returns null without reading the tag. For a known layout it demands a non-null tag,
   * then the switch requires the tag to equal exactly one string and constructs that binding class
   * from the given component and view. Example: R.layout.adapter_meal_item yields 71, and a view
   * tagged "layout/adapter_meal_item_0" yields a new AdapterMealItemBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key reads back as 0 here rather than raising an error, so unknown ids need no
    // special handling before the range check that follows.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the numbers 1 to 88 pass. For a view of a layout this mapper does not know, the tag is
    // never read, so such a view may have no tag and still gets null instead of an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared inside the chosen case. Each comparison calls equals on
      // the string literal, so a tag of another type, such as an Integer, simply compares unequal
      // and leads to the IllegalArgumentException of that case.
      final Object tag = view.getTag();
      // A null tag is rejected here with RuntimeException before the switch runs, so every case
      // can assume a tag is present. Without this check, a null tag would still fail each case's
      // equals and end in IllegalArgumentException with "Received: null" instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is a case for each number from 1 to 88 and no default. Since the lookup yields only
      // those numbers or 0, and 0 never reaches the switch, every case either returns or throws.
      // For a known layout, control therefore never falls out of the switch to the final return.
      switch(localizedLayoutId) {
        // Each case follows one pattern. The tag must be "layout/" plus the layout name plus "_0",
        // the same string InnerLayoutIdLookup uses as that layout's key, and any other tag throws
        // IllegalArgumentException naming the layout and echoing the tag received. The binding
        // constructor receives the component and the view unchanged.
        case  LAYOUT_CORELAYOUTHOLDER: {
          // The layout name begins with an underscore, and the tag keeps it:
          // "layout/_core_layout_holder_0". Dropping the underscore from this string would make
          // this check throw, and dropping it from the InnerLayoutIdLookup key would make
          // getLayoutId return 0 for the same tag.
          if ("layout/_core_layout_holder_0".equals(tag)) {
            return new CoreLayoutHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _core_layout_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUT: {
          // Traced: layoutId R.layout.activity_about maps to 2 and lands here. A root tagged
          // "layout/activity_about_0" returns an ActivityAboutBindingImpl, while one tagged
          // "layout/activity_about_1" reaches the throw below with that text in the message.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENT: {
          if ("layout/activity_appointment_0".equals(tag)) {
            return new ActivityAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTQUICK: {
          // The comparison is exact, so a view tagged "layout/activity_appointment_0" passed with
          // layoutId activity_appointment_quick fails here and throws. Sharing a prefix with
          // another layout's tag never counts as a match.
          if ("layout/activity_appointment_quick_0".equals(tag)) {
            return new ActivityAppointmentQuickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_quick is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSETS: {
          if ("layout/activity_assets_0".equals(tag)) {
            return new ActivityAssetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assets is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCE: {
          if ("layout/activity_attendance_0".equals(tag)) {
            return new ActivityAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTH: {
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEARCACHE: {
          if ("layout/activity_clear_cache_0".equals(tag)) {
            return new ActivityClearCacheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clear_cache is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTINFO: {
          if ("layout/activity_contact_info_0".equals(tag)) {
            return new ActivityContactInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDDBINDING: {
          // The class name repeats the word Binding because the layout name ends in _binding,
          // while the tag uses the plain layout name. Renaming the layout would change the tag,
          // the R.layout field, the constant and the class name together.
          if ("layout/activity_dd_binding_0".equals(tag)) {
            return new ActivityDdBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dd_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAIL: {
          if ("layout/activity_email_0".equals(tag)) {
            return new ActivityEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILAUTH: {
          if ("layout/activity_email_auth_0".equals(tag)) {
            return new ActivityEmailAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILINFO: {
          if ("layout/activity_email_info_0".equals(tag)) {
            return new ActivityEmailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILINFO2: {
          // Although the two layouts differ by one character, activity_email_info2 has its own
          // number, 14, and its own tag. A view of activity_email_info passed with this layoutId
          // would fail this check and throw instead of being bound with the wrong class.
          if ("layout/activity_email_info2_0".equals(tag)) {
            return new ActivityEmailInfo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_info2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILITEM: {
          if ("layout/activity_email_item_0".equals(tag)) {
            return new ActivityEmailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILSEND: {
          if ("layout/activity_email_send_0".equals(tag)) {
            return new ActivityEmailSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILSIGNER: {
          if ("layout/activity_email_signer_0".equals(tag)) {
            return new ActivityEmailSignerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_signer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPCENTER: {
          if ("layout/activity_help_center_0".equals(tag)) {
            return new ActivityHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYISSUESINFO: {
          if ("layout/activity_issues_info_0".equals(tag)) {
            return new ActivityIssuesInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_issues_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJSTWEB: {
          if ("layout/activity_jst_web_0".equals(tag)) {
            return new ActivityJstWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jst_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          // The message embeds the tag through string concatenation, which calls its toString, so
          // a tag of any object type is shown in the text. That makes a mismatched layoutId and
          // view visible in the exception without extra logging.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAILLIST: {
          if ("layout/activity_mail_list_0".equals(tag)) {
            return new ActivityMailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          // Traced: R.layout.activity_main reads back as 25 from INTERNAL_LAYOUT_ID_LOOKUP, and
          // the tag "layout/activity_main_0" matches, so a new ActivityMainBindingImpl is
          // returned. Two calls on two views give two separate objects, because nothing here
          // caches a binding.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEALOFFER: {
          if ("layout/activity_meal_offer_0".equals(tag)) {
            return new ActivityMealOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meal_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETINGROOM: {
          if ("layout/activity_meeting_room_0".equals(tag)) {
            return new ActivityMeetingRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meeting_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETINGROOMLIST: {
          if ("layout/activity_meeting_room_list_0".equals(tag)) {
            return new ActivityMeetingRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meeting_room_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMIND: {
          if ("layout/activity_mind_0".equals(tag)) {
            return new ActivityMindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFY: {
          if ("layout/activity_notify_0".equals(tag)) {
            return new ActivityNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMPLELIST: {
          if ("layout/activity_simple_list_0".equals(tag)) {
            return new ActivitySimpleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABVIEW: {
          if ("layout/activity_tab_view_0".equals(tag)) {
            return new ActivityTabViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXT: {
          if ("layout/activity_text_0".equals(tag)) {
            return new ActivityTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSER: {
          if ("layout/activity_user_0".equals(tag)) {
            return new ActivityUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_userinfo_0".equals(tag)) {
            // The class keeps a lowercase i in Userinfo, matching the layout name
            // activity_userinfo. ActivityUserBindingImpl two cases above is a different class, for
            // activity_user at 35, with a tag that differs from this one.
            return new ActivityUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVACATION: {
          if ("layout/activity_vacation_0".equals(tag)) {
            return new ActivityVacationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vacation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXEMAILINFO: {
          // activity_xemail_info and activity_email_info are separate layouts with separate
          // numbers, 38 and 13, and separate tags. Each must be passed with its own layoutId or
          // the tag check of the other case throws.
          if ("layout/activity_xemail_info_0".equals(tag)) {
            return new ActivityXemailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xemail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERADDRESSFILTER: {
          if ("layout/adapter_address_filter_0".equals(tag)) {
            return new AdapterAddressFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_address_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERAPPOINTMENTTAG: {
          if ("layout/adapter_appointment_tag_0".equals(tag)) {
            return new AdapterAppointmentTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_appointment_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERASSETS: {
          if ("layout/adapter_assets_0".equals(tag)) {
            return new AdapterAssetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_assets is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERATTENDANCEEXSECTION: {
          if ("layout/adapter_attendance_ex_section_0".equals(tag)) {
            return new AdapterAttendanceExSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_attendance_ex_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERATTENDANCEJIABAN: {
          if ("layout/adapter_attendance_jiaban_0".equals(tag)) {
            return new AdapterAttendanceJiabanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_attendance_jiaban is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREMAILATTACHMNET: {
          // The tag string, the R.layout field, the constant and the class name all carry the same
          // letters. Renaming the layout means updating all of them and the InnerLayoutIdLookup
          // key together; a partial rename leaves a layout that either fails this check or maps to
          // 0 in getLayoutId.
          if ("layout/adapter_email_attachmnet_0".equals(tag)) {
            return new AdapterEmailAttachmnetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_email_attachmnet is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREMAILFOLDER: {
          if ("layout/adapter_email_folder_0".equals(tag)) {
            return new AdapterEmailFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_email_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREMAILFOLDERITEMMEETINGCANCELLATION: {
          // The four adapter_email_folder_item_ layouts each have their own case and tag. A view
          // inflated from one of them and passed with another's layoutId fails the exact match and
          // throws, so one of these binding classes can never wrap another's view.
          if ("layout/adapter_email_folder_item_meeting_cancellation_0".equals(tag)) {
            return new AdapterEmailFolderItemMeetingCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_email_folder_item_meeting_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREMAILFOLDERITEMMEETINGREQUEST: {
          if ("layout/adapter_email_folder_item_meeting_request_0".equals(tag)) {
            return new AdapterEmailFolderItemMeetingRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_email_folder_item_meeting_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREMAILFOLDERITEMMEETINGRESPONSE: {
          if ("layout/adapter_email_folder_item_meeting_response_0".equals(tag)) {
            return new AdapterEmailFolderItemMeetingResponseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_email_folder_item_meeting_response is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREMAILFOLDERITEMMESSAGE: {
          if ("layout/adapter_email_folder_item_message_0".equals(tag)) {
            return new AdapterEmailFolderItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_email_folder_item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERERFOOT: {
          if ("layout/adapter_er_foot_0".equals(tag)) {
            return new AdapterErFootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_er_foot is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERERFOOT2: {
          // adapter_er_foot2 is checked against its own full tag, so a view of adapter_er_foot,
          // whose tag is a shorter string, cannot pass here even though the names share everything
          // but the final digit.
          if ("layout/adapter_er_foot2_0".equals(tag)) {
            return new AdapterErFoot2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_er_foot2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERERRECORD: {
          if ("layout/adapter_er_record_0".equals(tag)) {
            return new AdapterErRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_er_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFOOTMOREORLESS: {
          if ("layout/adapter_foot_more_or_less_0".equals(tag)) {
            return new AdapterFootMoreOrLessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_foot_more_or_less is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHELPCENTER: {
          if ("layout/adapter_help_center_0".equals(tag)) {
            return new AdapterHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHELPCENTERSECTION: {
          // adapter_help_center_section at 55 and adapter_help_center at 54 are distinct layouts;
          // a view from either one must arrive with its own layoutId to reach the case whose tag
          // it carries.
          if ("layout/adapter_help_center_section_0".equals(tag)) {
            return new AdapterHelpCenterSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_help_center_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERIMGADD: {
          if ("layout/adapter_img_add_0".equals(tag)) {
            return new AdapterImgAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_img_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERIMGX: {
          if ("layout/adapter_img_x_0".equals(tag)) {
            return new AdapterImgXBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_img_x is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERISSUESCLASSIFY: {
          if ("layout/adapter_issues_classify_0".equals(tag)) {
            return new AdapterIssuesClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_issues_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLABELVALUE: {
          if ("layout/adapter_label_value_0".equals(tag)) {
            return new AdapterLabelValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_label_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAILITEM: {
          if ("layout/adapter_mail_item_0".equals(tag)) {
            return new AdapterMailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_mail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAILMESSAGE: {
          if ("layout/adapter_mail_message_0".equals(tag)) {
            return new AdapterMailMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_mail_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAILORGDEPT: {
          if ("layout/adapter_mail_org_dept_0".equals(tag)) {
            return new AdapterMailOrgDeptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_mail_org_dept is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAILORGITEM: {
          if ("layout/adapter_mail_org_item_0".equals(tag)) {
            return new AdapterMailOrgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_mail_org_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAILSENDATTACHMENT: {
          if ("layout/adapter_mail_send_attachment_0".equals(tag)) {
            return new AdapterMailSendAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_mail_send_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAINBANNER: {
          if ("layout/adapter_main_banner_0".equals(tag)) {
            return new AdapterMainBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAINMODELITEM: {
          if ("layout/adapter_main_model_item_0".equals(tag)) {
            return new AdapterMainModelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_model_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAINMODELS: {
          if ("layout/adapter_main_models_0".equals(tag)) {
            return new AdapterMainModelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_models is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMEALEMPTY: {
          // The five adapter_meal_ layouts hold 68 to 72, and each root view needs its own tag.
          // Passing the id of one meal layout with a view inflated from another lands in the wrong
          // case and throws IllegalArgumentException.
          if ("layout/adapter_meal_empty_0".equals(tag)) {
            return new AdapterMealEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_meal_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMEALERR: {
          if ("layout/adapter_meal_err_0".equals(tag)) {
            return new AdapterMealErrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_meal_err is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMEALFOOT: {
          if ("layout/adapter_meal_foot_0".equals(tag)) {
            return new AdapterMealFootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_meal_foot is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMEALITEM: {
          if ("layout/adapter_meal_item_0".equals(tag)) {
            return new AdapterMealItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_meal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMEALTITLE: {
          if ("layout/adapter_meal_title_0".equals(tag)) {
            return new AdapterMealTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_meal_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMEETINGROOM: {
          // adapter_meeting_room, adapter_meeting_room_appointment and adapter_meeting_room_day
          // hold 73, 74 and 75. The shortest name sorts first because it is a prefix of the other
          // two, and each is matched here only by its complete tag.
          if ("layout/adapter_meeting_room_0".equals(tag)) {
            return new AdapterMeetingRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_meeting_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMEETINGROOMAPPOINTMENT: {
          if ("layout/adapter_meeting_room_appointment_0".equals(tag)) {
            return new AdapterMeetingRoomAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_meeting_room_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMEETINGROOMDAY: {
          if ("layout/adapter_meeting_room_day_0".equals(tag)) {
            return new AdapterMeetingRoomDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_meeting_room_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMESSAGE: {
          if ("layout/adapter_message_0".equals(tag)) {
            return new AdapterMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMIND: {
          if ("layout/adapter_mind_0".equals(tag)) {
            return new AdapterMindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_mind is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMINDITEM: {
          if ("layout/adapter_mind_item_0".equals(tag)) {
            return new AdapterMindItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_mind_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMYAPPLICATION: {
          if ("layout/adapter_my_application_0".equals(tag)) {
            return new AdapterMyApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_my_application is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNORMALTXT: {
          if ("layout/adapter_normal_txt_0".equals(tag)) {
            return new AdapterNormalTxtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_normal_txt is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSIGNERFILTER: {
          if ("layout/adapter_signer_filter_0".equals(tag)) {
            return new AdapterSignerFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_signer_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSYSTEMMESSAGE: {
          if ("layout/adapter_system_message_0".equals(tag)) {
            return new AdapterSystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTIPTXTBOTTOM: {
          if ("layout/adapter_tip_txt_bottom_0".equals(tag)) {
            return new AdapterTipTxtBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_tip_txt_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVACATIONHEAD: {
          if ("layout/adapter_vacation_head_0".equals(tag)) {
            return new AdapterVacationHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_vacation_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVACATIONJQ: {
          if ("layout/adapter_vacation_jq_0".equals(tag)) {
            return new AdapterVacationJqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_vacation_jq is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWEEKITEM: {
          if ("layout/adapter_week_item_0".equals(tag)) {
            return new AdapterWeekItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_week_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWEEKTITLE: {
          if ("layout/adapter_week_title_0".equals(tag)) {
            return new AdapterWeekTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_week_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONADAPTER: {
          // The highest number, 88. The layout name starts with dialog_ rather than activity_ or
          // adapter_, but it goes through the same lookup, tag check and constructor as every
          // other entry.
          if ("layout/dialog_permission_adapter_0".equals(tag)) {
            return new DialogPermissionAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_adapter is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for a layout id outside this module's table.
    // Returning null tells the caller that this mapper has no binding for that id, so a caller
    // combining mappers can try the one returned by collectDependencies.
    return null;
  }

  /**
   * Overload for a root given as several views. It returns null when views is null or empty, and
   * also for an id unknown to INTERNAL_LAYOUT_ID_LOOKUP. For a known id it requires the first view
   * to carry a tag and throws RuntimeException otherwise; after that it returns null, because no
   * case here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below never indexes a null or empty array. A length of 0
    // therefore yields null without any tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined by this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the checks above ends here, so for any layout id the result of
    // this overload is null.
    return null;
  }

  /**
   * Reverse of the tag check: it turns a tag string such as "layout/activity_main_0" into
   * R.layout.activity_main through InnerLayoutIdLookup. A null tag and any string not among the 88
   * keys both give 0, so callers can test the result against 0 without catching anything.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map lookup. HashMap would accept a null key and simply miss, so this
    // returns the same 0 sooner and avoids forcing InnerLayoutIdLookup to initialise for a null.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integer values, and a miss returns null, which would throw
    // NullPointerException if unboxed straight into the int return type; the ternary turns it into
    // 0 first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property number into its name through InnerBrLookup: 0 gives "_all" and 4
   * gives "vm". Any other number, negative ones included, returns null from SparseArray.get, and
   * the method passes that null on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh instance of the library's
   * base-adapters mapper. The list is an ArrayList, so a caller may add to it without affecting
   * what later calls return.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An initial capacity of 1 matches the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the property-name table in a nested class means it is filled only when
   * convertBrIdToString first touches it, by the language's rules for class initialisation, and
   * not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 4 with no gaps. A new bindable property needs the next free number and a matching
     * put below, or convertBrIdToString returns null for it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Number 0 maps to "_all" and the named properties take 1 to 4, so convertBrIdToString(0)
      // yields "_all" rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "presenter");
      sKeys.put(3, "pager");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Same lazy arrangement as InnerBrLookup: the 88-entry map is built the first time getLayoutId
   * reads it, so code that only calls getDataBinder never causes it to be filled.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings and values are R.layout ids, the reverse direction of the tag
     * checks in getDataBinder. Each key must equal the exact string that layout's case compares
     * against, or a tag accepted by getDataBinder would map to 0 here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(88);

    static {
      // Each key keeps the "layout/" prefix and the "_0" suffix. Lookup uses equals on the whole
      // string, so "activity_main" alone or "layout/activity_main" would both miss and yield 0.
      sKeys.put("layout/_core_layout_holder_0", com.obdanex.jwork.R.layout._core_layout_holder);
      sKeys.put("layout/activity_about_0", com.obdanex.jwork.R.layout.activity_about);
      sKeys.put("layout/activity_appointment_0", com.obdanex.jwork.R.layout.activity_appointment);
      sKeys.put("layout/activity_appointment_quick_0", com.obdanex.jwork.R.layout.activity_appointment_quick);
      sKeys.put("layout/activity_assets_0", com.obdanex.jwork.R.layout.activity_assets);
      sKeys.put("layout/activity_attendance_0", com.obdanex.jwork.R.layout.activity_attendance);
      sKeys.put("layout/activity_auth_0", com.obdanex.jwork.R.layout.activity_auth);
      sKeys.put("layout/activity_clear_cache_0", com.obdanex.jwork.R.layout.activity_clear_cache);
      sKeys.put("layout/activity_contact_info_0", com.obdanex.jwork.R.layout.activity_contact_info);
      sKeys.put("layout/activity_dd_binding_0", com.obdanex.jwork.R.layout.activity_dd_binding);
      sKeys.put("layout/activity_email_0", com.obdanex.jwork.R.layout.activity_email);
      sKeys.put("layout/activity_email_auth_0", com.obdanex.jwork.R.layout.activity_email_auth);
      sKeys.put("layout/activity_email_info_0", com.obdanex.jwork.R.layout.activity_email_info);
      sKeys.put("layout/activity_email_info2_0", com.obdanex.jwork.R.layout.activity_email_info2);
      sKeys.put("layout/activity_email_item_0", com.obdanex.jwork.R.layout.activity_email_item);
      sKeys.put("layout/activity_email_send_0", com.obdanex.jwork.R.layout.activity_email_send);
      sKeys.put("layout/activity_email_signer_0", com.obdanex.jwork.R.layout.activity_email_signer);
      sKeys.put("layout/activity_feedback_0", com.obdanex.jwork.R.layout.activity_feedback);
      sKeys.put("layout/activity_help_center_0", com.obdanex.jwork.R.layout.activity_help_center);
      sKeys.put("layout/activity_issues_info_0", com.obdanex.jwork.R.layout.activity_issues_info);
      sKeys.put("layout/activity_jst_web_0", com.obdanex.jwork.R.layout.activity_jst_web);
      sKeys.put("layout/activity_launch_0", com.obdanex.jwork.R.layout.activity_launch);
      sKeys.put("layout/activity_login_0", com.obdanex.jwork.R.layout.activity_login);
      sKeys.put("layout/activity_mail_list_0", com.obdanex.jwork.R.layout.activity_mail_list);
      sKeys.put("layout/activity_main_0", com.obdanex.jwork.R.layout.activity_main);
      sKeys.put("layout/activity_meal_offer_0", com.obdanex.jwork.R.layout.activity_meal_offer);
      sKeys.put("layout/activity_meeting_room_0", com.obdanex.jwork.R.layout.activity_meeting_room);
      sKeys.put("layout/activity_meeting_room_list_0", com.obdanex.jwork.R.layout.activity_meeting_room_list);
      sKeys.put("layout/activity_mind_0", com.obdanex.jwork.R.layout.activity_mind);
      sKeys.put("layout/activity_notify_0", com.obdanex.jwork.R.layout.activity_notify);
      sKeys.put("layout/activity_settings_0", com.obdanex.jwork.R.layout.activity_settings);
      sKeys.put("layout/activity_simple_list_0", com.obdanex.jwork.R.layout.activity_simple_list);
      sKeys.put("layout/activity_tab_view_0", com.obdanex.jwork.R.layout.activity_tab_view);
      sKeys.put("layout/activity_text_0", com.obdanex.jwork.R.layout.activity_text);
      sKeys.put("layout/activity_user_0", com.obdanex.jwork.R.layout.activity_user);
      sKeys.put("layout/activity_userinfo_0", com.obdanex.jwork.R.layout.activity_userinfo);
      sKeys.put("layout/activity_vacation_0", com.obdanex.jwork.R.layout.activity_vacation);
      sKeys.put("layout/activity_xemail_info_0", com.obdanex.jwork.R.layout.activity_xemail_info);
      sKeys.put("layout/adapter_address_filter_0", com.obdanex.jwork.R.layout.adapter_address_filter);
      sKeys.put("layout/adapter_appointment_tag_0", com.obdanex.jwork.R.layout.adapter_appointment_tag);
      sKeys.put("layout/adapter_assets_0", com.obdanex.jwork.R.layout.adapter_assets);
      sKeys.put("layout/adapter_attendance_ex_section_0", com.obdanex.jwork.R.layout.adapter_attendance_ex_section);
      sKeys.put("layout/adapter_attendance_jiaban_0", com.obdanex.jwork.R.layout.adapter_attendance_jiaban);
      sKeys.put("layout/adapter_email_attachmnet_0", com.obdanex.jwork.R.layout.adapter_email_attachmnet);
      sKeys.put("layout/adapter_email_folder_0", com.obdanex.jwork.R.layout.adapter_email_folder);
      sKeys.put("layout/adapter_email_folder_item_meeting_cancellation_0", com.obdanex.jwork.R.layout.adapter_email_folder_item_meeting_cancellation);
      sKeys.put("layout/adapter_email_folder_item_meeting_request_0", com.obdanex.jwork.R.layout.adapter_email_folder_item_meeting_request);
      sKeys.put("layout/adapter_email_folder_item_meeting_response_0", com.obdanex.jwork.R.layout.adapter_email_folder_item_meeting_response);
      sKeys.put("layout/adapter_email_folder_item_message_0", com.obdanex.jwork.R.layout.adapter_email_folder_item_message);
      sKeys.put("layout/adapter_er_foot_0", com.obdanex.jwork.R.layout.adapter_er_foot);
      sKeys.put("layout/adapter_er_foot2_0", com.obdanex.jwork.R.layout.adapter_er_foot2);
      sKeys.put("layout/adapter_er_record_0", com.obdanex.jwork.R.layout.adapter_er_record);
      sKeys.put("layout/adapter_foot_more_or_less_0", com.obdanex.jwork.R.layout.adapter_foot_more_or_less);
      sKeys.put("layout/adapter_help_center_0", com.obdanex.jwork.R.layout.adapter_help_center);
      sKeys.put("layout/adapter_help_center_section_0", com.obdanex.jwork.R.layout.adapter_help_center_section);
      sKeys.put("layout/adapter_img_add_0", com.obdanex.jwork.R.layout.adapter_img_add);
      sKeys.put("layout/adapter_img_x_0", com.obdanex.jwork.R.layout.adapter_img_x);
      sKeys.put("layout/adapter_issues_classify_0", com.obdanex.jwork.R.layout.adapter_issues_classify);
      sKeys.put("layout/adapter_label_value_0", com.obdanex.jwork.R.layout.adapter_label_value);
      sKeys.put("layout/adapter_mail_item_0", com.obdanex.jwork.R.layout.adapter_mail_item);
      sKeys.put("layout/adapter_mail_message_0", com.obdanex.jwork.R.layout.adapter_mail_message);
      sKeys.put("layout/adapter_mail_org_dept_0", com.obdanex.jwork.R.layout.adapter_mail_org_dept);
      sKeys.put("layout/adapter_mail_org_item_0", com.obdanex.jwork.R.layout.adapter_mail_org_item);
      sKeys.put("layout/adapter_mail_send_attachment_0", com.obdanex.jwork.R.layout.adapter_mail_send_attachment);
      sKeys.put("layout/adapter_main_banner_0", com.obdanex.jwork.R.layout.adapter_main_banner);
      sKeys.put("layout/adapter_main_model_item_0", com.obdanex.jwork.R.layout.adapter_main_model_item);
      sKeys.put("layout/adapter_main_models_0", com.obdanex.jwork.R.layout.adapter_main_models);
      sKeys.put("layout/adapter_meal_empty_0", com.obdanex.jwork.R.layout.adapter_meal_empty);
      sKeys.put("layout/adapter_meal_err_0", com.obdanex.jwork.R.layout.adapter_meal_err);
      sKeys.put("layout/adapter_meal_foot_0", com.obdanex.jwork.R.layout.adapter_meal_foot);
      sKeys.put("layout/adapter_meal_item_0", com.obdanex.jwork.R.layout.adapter_meal_item);
      sKeys.put("layout/adapter_meal_title_0", com.obdanex.jwork.R.layout.adapter_meal_title);
      sKeys.put("layout/adapter_meeting_room_0", com.obdanex.jwork.R.layout.adapter_meeting_room);
      sKeys.put("layout/adapter_meeting_room_appointment_0", com.obdanex.jwork.R.layout.adapter_meeting_room_appointment);
      sKeys.put("layout/adapter_meeting_room_day_0", com.obdanex.jwork.R.layout.adapter_meeting_room_day);
      sKeys.put("layout/adapter_message_0", com.obdanex.jwork.R.layout.adapter_message);
      sKeys.put("layout/adapter_mind_0", com.obdanex.jwork.R.layout.adapter_mind);
      sKeys.put("layout/adapter_mind_item_0", com.obdanex.jwork.R.layout.adapter_mind_item);
      sKeys.put("layout/adapter_my_application_0", com.obdanex.jwork.R.layout.adapter_my_application);
      sKeys.put("layout/adapter_normal_txt_0", com.obdanex.jwork.R.layout.adapter_normal_txt);
      sKeys.put("layout/adapter_signer_filter_0", com.obdanex.jwork.R.layout.adapter_signer_filter);
      sKeys.put("layout/adapter_system_message_0", com.obdanex.jwork.R.layout.adapter_system_message);
      sKeys.put("layout/adapter_tip_txt_bottom_0", com.obdanex.jwork.R.layout.adapter_tip_txt_bottom);
      sKeys.put("layout/adapter_vacation_head_0", com.obdanex.jwork.R.layout.adapter_vacation_head);
      sKeys.put("layout/adapter_vacation_jq_0", com.obdanex.jwork.R.layout.adapter_vacation_jq);
      sKeys.put("layout/adapter_week_item_0", com.obdanex.jwork.R.layout.adapter_week_item);
      sKeys.put("layout/adapter_week_title_0", com.obdanex.jwork.R.layout.adapter_week_title);
      sKeys.put("layout/dialog_permission_adapter_0", com.obdanex.jwork.R.layout.dialog_permission_adapter);
    }
  }
}
