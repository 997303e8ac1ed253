/*
 * Holds 32-bit MAPI property tags as int constants, so code that reads or writes Exchange items
 * can ask for attributes by name instead of by literal. In the MAPI tag layout each value packs a
 * property ID in its high 16 bits and a property type in its low 16 bits. The same ID with a
 * different type word, such as 0x3613001E and 0x3613001F, therefore names one property fetched in
 * a different representation. The class is abstract and declares no methods or instance state, so
 * callers only read its static fields through the class name. Several names share one value, so
 * the fields are not a one-to-one map from tag to name.
 */
package com.lorrono.messaging.exchange.util;

/**
 * A collection of Mapi property tag values for MAPI attributes that
 * we care about.
 * 
 */
public abstract class ExchangeMapiType
{

    //---------------------------------------------------------------
    // Constants
    //---------------------------------------------------------------

    public static final int CDO_7BIT_DISPLAY_NAME = 0x39FF001E;
    /**
     * A low word of 0x0102 is the MAPI binary type, so values for this tag come back as byte
     * arrays. This tag and the one on the next line differ only in the ID half, 0x3D06 against
     * 0x3D07, which is how most neighbouring constants here relate.
     */
    public static final int CDO_AB_DEFAULT_DIR = 0x3D060102;
    public static final int CDO_AB_DEFAULT_PAB = 0x3D070102;
    public static final int CDO_AB_PROVIDER_ID = 0x36150102;
    public static final int CDO_AB_PROVIDERS = 0x3D010102;
    /**
     * The low word 0x1102 is the binary type 0x0102 with the multi-valued bit 0x1000 set, so this
     * tag yields a list of byte arrays rather than one. Masking with 0x0FFF recovers the
     * single-value type: 0x1102 & 0x0FFF = 0x0102.
     */
    public static final int CDO_AB_SEARCH_PATH = 0x3D051102;
    public static final int CDO_AB_SEARCH_PATH_UPDATE = 0x3D110102;
    /**
     * A low word of 0x0003 is the MAPI 32-bit integer type, which maps directly onto a Java int.
     * Every field here is a static final int set from a literal, so it is a compile-time constant
     * that javac copies into each caller; changing a value here needs the callers recompiled too.
     */
    public static final int CDO_ACCESS = 0x0FF40003;
    public static final int CDO_ACCESS_LEVEL = 0x0FF70003;
    /**
     * The ID 0x3A00 is used again near the end of the class with type 0x001F. This variant, with
     * 0x001E, asks for 8-bit text, while the later one asks for Unicode.
     */
    public static final int CDO_ACCOUNT = 0x3A00001E;
    public static final int CDO_ACKNOWLEDGEMENT_MODE = 0x00010003;
    public static final int CDO_ADDRTYPE = 0x3002001E;
    public static final int CDO_ALTERNATE_RECIPIENT = 0x3A010102;
    /**
     * A low word of 0x000B is the MAPI boolean type, so this tag reads as a true or false flag
     * rather than a number.
     */
    public static final int CDO_ALTERNATE_RECIPIENT_ALLOWED = 0x0002000B;
    public static final int CDO_ANR = 0x360C001E;
    public static final int CDO_ASSISTANT = 0x3A30001E;
    public static final int CDO_ASSISTANT_TELEPHONE_NUMBER = 0x3A2E001E;
    public static final int CDO_ASSOC_CONTENT_COUNT = 0x36170003;
    public static final int CDO_ATTACH_ADDITIONAL_INFO = 0x370F0102;
    /**
     * This tag and the object tag on the next line share the ID 0x3701. This one asks for the data
     * as raw bytes (0x0102), while the next asks for it as an object (0x000D).
     */
    public static final int CDO_ATTACH_DATA_BIN = 0x37010102;
    /**
     * A low word of 0x000D is the MAPI object type. Properties of that type are opened as an
     * interface rather than read as a plain value, so a caller that expects a byte array should
     * use the binary twin on the line above.
     */
    public static final int CDO_ATTACH_DATA_OBJ = 0x3701000D;
    public static final int CDO_ATTACH_ENCODING = 0x37020102;
    public static final int CDO_ATTACH_EXTENSION = 0x3703001E;
    public static final int CDO_ATTACH_FILENAME = 0x3704001E;
    public static final int CDO_ATTACH_LONG_FILENAME = 0x3707001E;
    public static final int CDO_ATTACH_LONG_PATHNAME = 0x370D001E;
    /**
     * The method is a 32-bit integer (0x0003), so callers compare it against numeric codes rather
     * than strings.
     */
    public static final int CDO_ATTACH_METHOD = 0x37050003;
    public static final int CDO_ATTACH_MIME_TAG = 0x370E001E;
    public static final int CDO_ATTACH_NUM = 0x0E210003;
    public static final int CDO_ATTACH_PATHNAME = 0x3708001E;
    public static final int CDO_ATTACH_RENDERING = 0x37090102;
    public static final int CDO_ATTACH_SIZE = 0x0E200003;
    public static final int CDO_ATTACH_TAG = 0x370A0102;
    public static final int CDO_ATTACH_TRANSPORT_NAME = 0x370C001E;
    public static final int CDO_ATTACHMENT_X400_PARAMETERS = 0x37000102;
    public static final int CDO_AUTHORIZING_USERS = 0x00030102;
    public static final int CDO_AUTO_FORWARD_COMMENT = 0x0004001E;
    public static final int CDO_AUTO_FORWARDED = 0x0005000B;
    public static final int CDO_BEEPER_TELEPHONE_NUMBER = 0x3A21001E;
    /**
     * A low word of 0x0040 is the MAPI time type, a 64-bit FILETIME count of 100-nanosecond ticks.
     * It must be converted before it can be used as a Java date.
     */
    public static final int CDO_BIRTHDAY = 0x3A420040;
    public static final int CDO_BODY = 0x1000001E;
    public static final int CDO_BODY_CRC = 0x0E1C0003;
    /**
     * The business address fields share values with shorter names further down. 0x3A27001E equals
     * CDO_LOCALITY, 0x3A26001E equals CDO_COUNTRY, 0x3A2B001E equals CDO_POST_OFFICE_BOX,
     * 0x3A2A001E equals CDO_POSTAL_CODE, 0x3A28001E equals CDO_STATE_OR_PROVINCE and 0x3A29001E
     * equals CDO_STREET_ADDRESS. Putting two of these in one switch gives a duplicate case label,
     * and a map keyed by tag value keeps only one name per value.
     */
    public static final int CDO_BUSINESS_ADDRESS_CITY = 0x3A27001E;
    public static final int CDO_BUSINESS_ADDRESS_COUNTRY = 0x3A26001E;
    public static final int CDO_BUSINESS_ADDRESS_POST_OFFICE_BOX = 0x3A2B001E;
    public static final int CDO_BUSINESS_ADDRESS_POSTAL_CODE = 0x3A2A001E;
    public static final int CDO_BUSINESS_ADDRESS_STATE_OR_PROVINCE = 0x3A28001E;
    public static final int CDO_BUSINESS_ADDRESS_STREET = 0x3A29001E;
    public static final int CDO_BUSINESS_FAX_NUMBER = 0x3A24001E;
    public static final int CDO_BUSINESS_HOME_PAGE = 0x3A51001E;
    /**
     * Same value, 0x3A08001E, as CDO_OFFICE_TELEPHONE_NUMBER. Either name fetches the same
     * property, and code that tests for one also matches the other.
     */
    public static final int CDO_BUSINESS_TELEPHONE_NUMBER = 0x3A08001E;
    /**
     * Same value, 0x3A1B001E, as CDO_OFFICE2_TELEPHONE_NUMBER, so the two names cannot be told
     * apart at run time.
     */
    public static final int CDO_BUSINESS2_TELEPHONE_NUMBER = 0x3A1B001E;
    public static final int CDO_CALLBACK_TELEPHONE_NUMBER = 0x3A02001E;
    public static final int CDO_CAR_TELEPHONE_NUMBER = 0x3A1E001E;
    /**
     * Same value, 0x3A1C001E, as CDO_MOBILE_TELEPHONE_NUMBER.
     */
    public static final int CDO_CELLULAR_TELEPHONE_NUMBER = 0x3A1C001E;
    /**
     * A low word of 0x101E is the 8-bit string type 0x001E with the multi-valued bit 0x1000, so
     * this tag yields several strings rather than one.
     */
    public static final int CDO_CHILDRENS_NAMES = 0x3A58101E;
    public static final int CDO_CLIENT_SUBMIT_TIME = 0x00390040;
    public static final int CDO_COMMENT = 0x3004001E;
    public static final int CDO_COMMON_VIEWS_ENTRYID = 0x35E60102;
    public static final int CDO_COMPANY_MAIN_PHONE_NUMBER = 0x3A57001E;
    public static final int CDO_COMPANY_NAME = 0x3A16001E;
    public static final int CDO_COMPUTER_NETWORK_NAME = 0x3A49001E;
    /**
     * Multi-valued 8-bit strings (0x101E). The address types and e-mail addresses two lines down
     * are parallel lists of this kind, and the default-address index between them is a plain
     * 32-bit integer (0x0003).
     */
    public static final int CDO_CONTACT_ADDRTYPES = 0x3A54101E;
    public static final int CDO_CONTACT_DEFAULT_ADDRESS_INDEX = 0x3A550003;
    public static final int CDO_CONTACT_EMAIL_ADDRESSES = 0x3A56101E;
    /**
     * Multi-valued binary (0x1102), so each element is its own byte array.
     */
    public static final int CDO_CONTACT_ENTRYIDS = 0x3A531102;
    /**
     * A low word of 0x0048 is the MAPI GUID type, so the value is a 16-byte identifier rather than
     * a version number or a string.
     */
    public static final int CDO_CONTACT_VERSION = 0x3A520048;
    public static final int CDO_CONTAINER_CLASS = 0x3613001E;
    /**
     * Object type (0x000D), like the hierarchy, search and details-table tags near it. These are
     * opened as tables or interfaces, not read as values.
     */
    public static final int CDO_CONTAINER_CONTENTS = 0x360F000D;
    public static final int CDO_CONTAINER_FLAGS = 0x36000003;
    public static final int CDO_CONTAINER_HIERARCHY = 0x360E000D;
    /**
     * A low word of 0x0014 is the MAPI 64-bit integer type, so the value needs a Java long.
     * Storing it in an int would truncate it.
     */
    public static final int CDO_CONTAINER_MODIFY_VERSION = 0x36140014;
    public static final int CDO_CONTENT_CONFIDENTIALITY_ALGORITHM_ID = 0x00060102;
    public static final int CDO_CONTENT_CORRELATOR = 0x00070102;
    public static final int CDO_CONTENT_COUNT = 0x36020003;
    public static final int CDO_CONTENT_IDENTIFIER = 0x0008001E;
    public static final int CDO_CONTENT_INTEGRITY_CHECK = 0x0C000102;
    public static final int CDO_CONTENT_LENGTH = 0x00090003;
    public static final int CDO_CONTENT_RETURN_REQUESTED = 0x000A000B;
    public static final int CDO_CONTENT_UNREAD = 0x36030003;
    /**
     * A low word of 0x1003 is a multi-valued 32-bit integer, so the sort order comes back as an
     * array of ints.
     */
    public static final int CDO_CONTENTS_SORT_ORDER = 0x360D1003;
    public static final int CDO_CONTROL_FLAGS = 0x3F000003;
    public static final int CDO_CONTROL_ID = 0x3F070102;
    public static final int CDO_CONTROL_STRUCTURE = 0x3F010102;
    public static final int CDO_CONTROL_TYPE = 0x3F020003;
    public static final int CDO_CONVERSATION_INDEX = 0x00710102;
    public static final int CDO_CONVERSATION_KEY = 0x000B0102;
    public static final int CDO_CONVERSATION_TOPIC = 0x0070001E;
    public static final int CDO_CONVERSION_EITS = 0x000C0102;
    public static final int CDO_CONVERSION_PROHIBITED = 0x3A03000B;
    public static final int CDO_CONVERSION_WITH_LOSS_PROHIBITED = 0x000D000B;
    public static final int CDO_CONVERTED_EITS = 0x000E0102;
    public static final int CDO_CORRELATE = 0x0E0C000B;
    public static final int CDO_CORRELATE_MTSID = 0x0E0D0102;
    /**
     * Duplicates CDO_BUSINESS_ADDRESS_COUNTRY (0x3A26001E).
     */
    public static final int CDO_COUNTRY = 0x3A26001E;
    public static final int CDO_CREATE_TEMPLATES = 0x3604000D;
    public static final int CDO_CREATION_TIME = 0x30070040;
    /**
     * 64-bit integer type (0x0014), like CDO_CURRENT_VERSION and CDO_MODIFY_VERSION. All three
     * need a Java long.
     */
    public static final int CDO_CREATION_VERSION = 0x0E190014;
    public static final int CDO_CURRENT_VERSION = 0x0E000014;
    public static final int CDO_CUSTOMER_ID = 0x3A4A001E;
    public static final int CDO_DEF_CREATE_DL = 0x36110102;
    public static final int CDO_DEF_CREATE_MAILUSER = 0x36120102;
    public static final int CDO_DEFAULT_PROFILE = 0x3D04000B;
    public static final int CDO_DEFAULT_STORE = 0x3400000B;
    public static final int CDO_DEFAULT_VIEW_ENTRYID = 0x36160102;
    public static final int CDO_DEFERRED_DELIVERY_TIME = 0x000F0040;
    public static final int CDO_DELEGATION = 0x007E0102;
    public static final int CDO_DELETE_AFTER_SUBMIT = 0x0E01000B;
    public static final int CDO_DELIVER_TIME = 0x00100040;
    public static final int CDO_DELIVERY_POINT = 0x0C070003;
    public static final int CDO_DELTAX = 0x3F030003;
    public static final int CDO_DELTAY = 0x3F040003;
    public static final int CDO_DEPARTMENT_NAME = 0x3A18001E;
    public static final int CDO_DEPTH = 0x30050003;
    public static final int CDO_DETAILS_TABLE = 0x3605000D;
    public static final int CDO_DISC_VAL = 0x004A000B;
    public static final int CDO_DISCARD_REASON = 0x00110003;
    public static final int CDO_DISCLOSE_RECIPIENTS = 0x3A04000B;
    public static final int CDO_DISCLOSURE_OF_RECIPIENTS = 0x0012000B;
    public static final int CDO_DISCRETE_VALUES = 0x0E0E000B;
    public static final int CDO_DISPLAY_BCC = 0x0E02001E;
    public static final int CDO_DISPLAY_CC = 0x0E03001E;
    /**
     * ID 0x3001 with the 8-bit string type. Other text tags here follow the same pattern of ID in
     * the top half and 0x001E in the bottom.
     */
    public static final int CDO_DISPLAY_NAME = 0x3001001E;
    public static final int CDO_DISPLAY_NAME_PREFIX = 0x3A45001E;
    public static final int CDO_DISPLAY_TO = 0x0E04001E;
    public static final int CDO_DISPLAY_TYPE = 0x39000003;
    public static final int CDO_DL_EXPANSION_HISTORY = 0x00130102;
    public static final int CDO_DL_EXPANSION_PROHIBITED = 0x0014000B;
    public static final int CDO_EMAIL_ADDRESS = 0x39FE001E;
    public static final int CDO_END_DATE = 0x00610040;
    /**
     * CDO_UID near the end of the class holds this exact value, 0x0FFF0102, so the two names ask
     * for the same binary property.
     */
    public static final int CDO_ENTRYID = 0x0FFF0102;
    public static final int CDO_EXPIRY_TIME = 0x00150040;
    public static final int CDO_EXPLICIT_CONVERSION = 0x0C010003;
    public static final int CDO_FILTERING_HOOKS = 0x3D080102;
    public static final int CDO_FINDER_ENTRYID = 0x35E70102;
    public static final int CDO_FOLDER_ASSOCIATED_CONTENTS = 0x3610000D;
    public static final int CDO_FOLDER_TYPE = 0x36010003;
    public static final int CDO_FORM_CATEGORY = 0x3304001E;
    public static final int CDO_FORM_CATEGORY_SUB = 0x3305001E;
    /**
     * GUID type (0x0048), the same as CDO_FORM_DESIGNER_GUID two lines below. Both come back as
     * 16-byte identifiers.
     */
    public static final int CDO_FORM_CLSID = 0x33020048;
    public static final int CDO_FORM_CONTACT_NAME = 0x3303001E;
    public static final int CDO_FORM_DESIGNER_GUID = 0x33090048;
    public static final int CDO_FORM_DESIGNER_NAME = 0x3308001E;
    public static final int CDO_FORM_HIDDEN = 0x3307000B;
    /**
     * Multi-valued 32-bit integers (0x1003), read as an int array.
     */
    public static final int CDO_FORM_HOST_MAP = 0x33061003;
    public static final int CDO_FORM_MESSAGE_BEHAVIOR = 0x330A0003;
    public static final int CDO_FORM_VERSION = 0x3301001E;
    public static final int CDO_FTP_SITE = 0x3A4C001E;
    /**
     * A low word of 0x0002 is the MAPI 16-bit integer type, the only such tag in this class.
     * Reading it as a 32-bit value would not match its declared type.
     */
    public static final int CDO_GENDER = 0x3A4D0002;
    public static final int CDO_GENERATION = 0x3A05001E;
    public static final int CDO_GIVEN_NAME = 0x3A06001E;
    public static final int CDO_GOVERNMENT_ID_NUMBER = 0x3A07001E;
    public static final int CDO_HASATTACH = 0x0E1B000B;
    public static final int CDO_HEADER_FOLDER_ENTRYID = 0x3E0A0102;
    public static final int CDO_HOBBIES = 0x3A43001E;
    public static final int CDO_HOME_ADDRESS_CITY = 0x3A59001E;
    public static final int CDO_HOME_ADDRESS_COUNTRY = 0x3A5A001E;
    public static final int CDO_HOME_ADDRESS_POST_OFFICE_BOX = 0x3A5E001E;
    public static final int CDO_HOME_ADDRESS_POSTAL_CODE = 0x3A5B001E;
    public static final int CDO_HOME_ADDRESS_STATE_OR_PROVINCE = 0x3A5C001E;
    public static final int CDO_HOME_ADDRESS_STREET = 0x3A5D001E;
    public static final int CDO_HOME_FAX_NUMBER = 0x3A25001E;
    public static final int CDO_HOME_TELEPHONE_NUMBER = 0x3A09001E;
    public static final int CDO_HOME2_TELEPHONE_NUMBER = 0x3A2F001E;
    public static final int CDO_ICON = 0x0FFD0102;
    public static final int CDO_IDENTITY_DISPLAY = 0x3E00001E;
    public static final int CDO_IDENTITY_ENTRYID = 0x3E010102;
    public static final int CDO_IDENTITY_SEARCH_KEY = 0x3E050102;
    public static final int CDO_IMPLICIT_CONVERSION_PROHIBITED = 0x0016000B;
    public static final int CDO_IMPORTANCE = 0x00170003;
    public static final int CDO_INCOMPLETE_COPY = 0x0035000B;
    public static final int CDO_INITIAL_DETAILS_PANE = 0x3F080003;
    public static final int CDO_INITIALS = 0x3A0A001E;
    public static final int CDO_INSTANCE_KEY = 0x0FF60102;
    public static final int CDO_INTERNET_APPROVED = 0x1030001E;
    public static final int CDO_INTERNET_ARTICLE_NUMBER = 0x0E230003;
    public static final int CDO_INTERNET_CONTROL = 0x1031001E;
    public static final int CDO_INTERNET_DISTRIBUTION = 0x1032001E;
    public static final int CDO_INTERNET_FOLLOWUP_TO = 0x1033001E;
    public static final int CDO_INTERNET_LINES = 0x10340003;
    public static final int CDO_INTERNET_MESSAGE_ID = 0x1035001E;
    public static final int CDO_INTERNET_NEWSGROUPS = 0x1036001E;
    public static final int CDO_INTERNET_NNTP_PATH = 0x1038001E;
    public static final int CDO_INTERNET_ORGANIZATION = 0x1037001E;
    public static final int CDO_INTERNET_PRECEDENCE = 0x1041001E;
    public static final int CDO_INTERNET_REFERENCES = 0x1039001E;
    public static final int CDO_IPM_ID = 0x00180102;
    public static final int CDO_IPM_OUTBOX_ENTRYID = 0x35E20102;
    public static final int CDO_IPM_OUTBOX_SEARCH_KEY = 0x34110102;
    public static final int CDO_IPM_RETURN_REQUESTED = 0x0C02000B;
    public static final int CDO_IPM_SENTMAIL_ENTRYID = 0x35E40102;
    public static final int CDO_IPM_SENTMAIL_SEARCH_KEY = 0x34130102;
    public static final int CDO_IPM_SUBTREE_ENTRYID = 0x35E00102;
    public static final int CDO_IPM_SUBTREE_SEARCH_KEY = 0x34100102;
    public static final int CDO_IPM_WASTEBASKET_ENTRYID = 0x35E30102;
    public static final int CDO_IPM_WASTEBASKET_SEARCH_KEY = 0x34120102;
    public static final int CDO_ISDN_NUMBER = 0x3A2D001E;
    public static final int CDO_KEYWORD = 0x3A0B001E;
    public static final int CDO_LANGUAGE = 0x3A0C001E;
    public static final int CDO_LANGUAGES = 0x002F001E;
    public static final int CDO_LAST_MODIFICATION_TIME = 0x30080040;
    public static final int CDO_LATEST_DELIVERY_TIME = 0x00190040;
    /**
     * Duplicates CDO_BUSINESS_ADDRESS_CITY (0x3A27001E).
     */
    public static final int CDO_LOCALITY = 0x3A27001E;
    public static final int CDO_LOCATION = 0x3A0D001E;
    public static final int CDO_MAIL_PERMISSION = 0x3A0E000B;
    public static final int CDO_MANAGER_NAME = 0x3A4E001E;
    public static final int CDO_MAPPING_SIGNATURE = 0x0FF80102;
    public static final int CDO_MDB_PROVIDER = 0x34140102;
    public static final int CDO_MESSAGE_ATTACHMENTS = 0x0E13000D;
    public static final int CDO_MESSAGE_CC_ME = 0x0058000B;
    public static final int CDO_MESSAGE_CLASS = 0x001A001E;
    public static final int CDO_MESSAGE_DELIVERY_ID = 0x001B0102;
    public static final int CDO_MESSAGE_DELIVERY_TIME = 0x0E060040;
    /**
     * The type word is 0x0003, so this tag asks for a 32-bit integer, not a 0x0040 time value.
     */
    public static final int CDO_MESSAGE_DOWNLOAD_TIME = 0x0E180003;
    public static final int CDO_MESSAGE_FLAGS = 0x0E070003;
    public static final int CDO_MESSAGE_RECIP_ME = 0x0059000B;
    public static final int CDO_MESSAGE_RECIPIENTS = 0x0E12000D;
    public static final int CDO_MESSAGE_SECURITY_LABEL = 0x001E0102;
    public static final int CDO_MESSAGE_SIZE = 0x0E080003;
    public static final int CDO_MESSAGE_SUBMISSION_ID = 0x00470102;
    public static final int CDO_MESSAGE_TO_ME = 0x0057000B;
    public static final int CDO_MESSAGE_TOKEN = 0x0C030102;
    public static final int CDO_MHS_COMMON_NAME = 0x3A0F001E;
    public static final int CDO_MIDDLE_NAME = 0x3A44001E;
    public static final int CDO_MINI_ICON = 0x0FFC0102;
    /**
     * Same value as CDO_CELLULAR_TELEPHONE_NUMBER (0x3A1C001E).
     */
    public static final int CDO_MOBILE_TELEPHONE_NUMBER = 0x3A1C001E;
    public static final int CDO_MODIFY_VERSION = 0x0E1A0014;
    public static final int CDO_MSG_STATUS = 0x0E170003;
    public static final int CDO_NDR_DIAG_CODE = 0x0C050003;
    public static final int CDO_NDR_REASON_CODE = 0x0C040003;
    public static final int CDO_NEWSGROUP_NAME = 0x0E24001E;
    public static final int CDO_NICKNAME = 0x3A4F001E;
    public static final int CDO_NNTP_XREF = 0x1040001E;
    public static final int CDO_NON_RECEIPT_NOTIFICATION_REQUESTED = 0x0C06000B;
    public static final int CDO_NON_RECEIPT_REASON = 0x003E0003;
    public static final int CDO_NORMALIZED_SUBJECT = 0x0E1D001E;
    public static final int CDO_OBJECT_TYPE = 0x0FFE0003;
    public static final int CDO_OBSOLETED_IPMS = 0x001F0102;
    public static final int CDO_OFFICE_LOCATION = 0x3A19001E;
    /**
     * Same value as CDO_BUSINESS_TELEPHONE_NUMBER (0x3A08001E), and the next line likewise matches
     * CDO_BUSINESS2_TELEPHONE_NUMBER (0x3A1B001E).
     */
    public static final int CDO_OFFICE_TELEPHONE_NUMBER = 0x3A08001E;
    public static final int CDO_OFFICE2_TELEPHONE_NUMBER = 0x3A1B001E;
    public static final int CDO_ORGANIZATIONAL_ID_NUMBER = 0x3A10001E;
    public static final int CDO_ORIG_MESSAGE_CLASS = 0x004B001E;
    public static final int CDO_ORIGIN_CHECK = 0x00270102;
    public static final int CDO_ORIGINAL_AUTHOR_ADDRTYPE = 0x0079001E;
    public static final int CDO_ORIGINAL_AUTHOR_EMAIL_ADDRESS = 0x007A001E;
    public static final int CDO_ORIGINAL_AUTHOR_ENTRYID = 0x004C0102;
    public static final int CDO_ORIGINAL_AUTHOR_NAME = 0x004D001E;
    public static final int CDO_ORIGINAL_AUTHOR_SEARCH_KEY = 0x00560102;
    public static final int CDO_ORIGINAL_DELIVERY_TIME = 0x00550040;
    public static final int CDO_ORIGINAL_DISPLAY_BCC = 0x0072001E;
    public static final int CDO_ORIGINAL_DISPLAY_CC = 0x0073001E;
    public static final int CDO_ORIGINAL_DISPLAY_NAME = 0x3A13001E;
    public static final int CDO_ORIGINAL_DISPLAY_TO = 0x0074001E;
    public static final int CDO_ORIGINAL_EITS = 0x00210102;
    public static final int CDO_ORIGINAL_ENTRYID = 0x3A120102;
    public static final int CDO_ORIGINAL_SEARCH_KEY = 0x3A140102;
    public static final int CDO_ORIGINAL_SENDER_ADDRTYPE = 0x0066001E;
    public static final int CDO_ORIGINAL_SENDER_EMAIL_ADDRESS = 0x0067001E;
    public static final int CDO_ORIGINAL_SENDER_ENTRYID = 0x005B0102;
    public static final int CDO_ORIGINAL_SENDER_NAME = 0x005A001E;
    public static final int CDO_ORIGINAL_SENDER_SEARCH_KEY = 0x005C0102;
    public static final int CDO_ORIGINAL_SENSITIVITY = 0x002E0003;
    public static final int CDO_ORIGINAL_SENT_REPRESENTING_ADDRTYPE = 0x0068001E;
    public static final int CDO_ORIGINAL_SENT_REPRESENTING_EMAIL_ADDRESS = 0x0069001E;
    public static final int CDO_ORIGINAL_SENT_REPRESENTING_ENTRYID = 0x005E0102;
    public static final int CDO_ORIGINAL_SENT_REPRESENTING_NAME = 0x005D001E;
    public static final int CDO_ORIGINAL_SENT_REPRESENTING_SEARCH_KEY = 0x005F0102;
    public static final int CDO_ORIGINAL_SUBJECT = 0x0049001E;
    public static final int CDO_ORIGINAL_SUBMIT_TIME = 0x004E0040;
    public static final int CDO_ORIGINALLY_INTENDED_RECIP_ADDRTYPE = 0x007B001E;
    public static final int CDO_ORIGINALLY_INTENDED_RECIP_EMAIL_ADDRESS = 0x007C001E;
    public static final int CDO_ORIGINALLY_INTENDED_RECIP_ENTRYID = 0x10120102;
    /**
     * The type word here is 0x0102, so the value is read as bytes, unlike the neighbouring
     * address-type and e-mail tags, which use 0x001E text.
     */
    public static final int CDO_ORIGINALLY_INTENDED_RECIPIENT_NAME = 0x00200102;
    public static final int CDO_ORIGINATING_MTA_CERTIFICATE = 0x0E250102;
    public static final int CDO_ORIGINATOR_AND_DL_EXPANSION_HISTORY = 0x10020102;
    public static final int CDO_ORIGINATOR_CERTIFICATE = 0x00220102;
    public static final int CDO_ORIGINATOR_DELIVERY_REPORT_REQUESTED = 0x0023000B;
    public static final int CDO_ORIGINATOR_NON_DELIVERY_REPORT_REQUESTED = 0x0C08000B;
    public static final int CDO_ORIGINATOR_REQUESTED_ALTERNATE_RECIPIENT = 0x0C090102;
    public static final int CDO_ORIGINATOR_RETURN_ADDRESS = 0x00240102;
    public static final int CDO_OTHER_ADDRESS_CITY = 0x3A5F001E;
    public static final int CDO_OTHER_ADDRESS_COUNTRY = 0x3A60001E;
    public static final int CDO_OTHER_ADDRESS_POST_OFFICE_BOX = 0x3A64001E;
    public static final int CDO_OTHER_ADDRESS_POSTAL_CODE = 0x3A61001E;
    public static final int CDO_OTHER_ADDRESS_STATE_OR_PROVINCE = 0x3A62001E;
    public static final int CDO_OTHER_ADDRESS_STREET = 0x3A63001E;
    public static final int CDO_OTHER_TELEPHONE_NUMBER = 0x3A1F001E;
    public static final int CDO_OWN_STORE_ENTRYID = 0x3E060102;
    public static final int CDO_OWNER_APPT_ID = 0x00620003;
    /**
     * Same value as CDO_BEEPER_TELEPHONE_NUMBER (0x3A21001E).
     */
    public static final int CDO_PAGER_TELEPHONE_NUMBER = 0x3A21001E;
    public static final int CDO_PARENT_DISPLAY = 0x0E05001E;
    public static final int CDO_PARENT_ENTRYID = 0x0E090102;
    public static final int CDO_PARENT_KEY = 0x00250102;
    public static final int CDO_PERSONAL_HOME_PAGE = 0x3A50001E;
    public static final int CDO_PHYSICAL_DELIVERY_BUREAU_FAX_DELIVERY = 0x0C0A000B;
    public static final int CDO_PHYSICAL_DELIVERY_MODE = 0x0C0B0003;
    public static final int CDO_PHYSICAL_DELIVERY_REPORT_REQUEST = 0x0C0C0003;
    public static final int CDO_PHYSICAL_FORWARDING_ADDRESS = 0x0C0D0102;
    public static final int CDO_PHYSICAL_FORWARDING_ADDRESS_REQUESTED = 0x0C0E000B;
    public static final int CDO_PHYSICAL_FORWARDING_PROHIBITED = 0x0C0F000B;
    public static final int CDO_PHYSICAL_RENDITION_ATTRIBUTES = 0x0C100102;
    public static final int CDO_POST_FOLDER_ENTRIES = 0x103B0102;
    public static final int CDO_POST_FOLDER_NAMES = 0x103C001E;
    /**
     * Same value as CDO_BUSINESS_ADDRESS_POST_OFFICE_BOX (0x3A2B001E).
     */
    public static final int CDO_POST_OFFICE_BOX = 0x3A2B001E;
    public static final int CDO_POST_REPLY_DENIED = 0x103F0102;
    public static final int CDO_POST_REPLY_FOLDER_ENTRIES = 0x103D0102;
    public static final int CDO_POST_REPLY_FOLDER_NAMES = 0x103E001E;
    public static final int CDO_POSTAL_ADDRESS = 0x3A15001E;
    /**
     * Same value as CDO_BUSINESS_ADDRESS_POSTAL_CODE (0x3A2A001E).
     */
    public static final int CDO_POSTAL_CODE = 0x3A2A001E;
    /**
     * Same value, 0x3A47001E, as CDO_REFERRED_BY_NAME further down, so the two names fetch one
     * property.
     */
    public static final int CDO_PREFERRED_BY_NAME = 0x3A47001E;
    public static final int CDO_PREPROCESS = 0x0E22000B;
    public static final int CDO_PRIMARY_CAPABILITY = 0x39040102;
    public static final int CDO_PRIMARY_FAX_NUMBER = 0x3A23001E;
    public static final int CDO_PRIMARY_TELEPHONE_NUMBER = 0x3A1A001E;
    public static final int CDO_PRIORITY = 0x00260003;
    public static final int CDO_PROFESSION = 0x3A46001E;
    public static final int CDO_PROFILE_NAME = 0x3D12001E;
    public static final int CDO_PROOF_OF_DELIVERY = 0x0C110102;
    public static final int CDO_PROOF_OF_DELIVERY_REQUESTED = 0x0C12000B;
    public static final int CDO_PROOF_OF_SUBMISSION = 0x0E260102;
    public static final int CDO_PROOF_OF_SUBMISSION_REQUESTED = 0x0028000B;
    public static final int CDO_PROVIDER_DISPLAY = 0x3006001E;
    public static final int CDO_PROVIDER_DLL_NAME = 0x300A001E;
    public static final int CDO_PROVIDER_ORDINAL = 0x300D0003;
    public static final int CDO_PROVIDER_SUBMIT_TIME = 0x00480040;
    public static final int CDO_PROVIDER_UID = 0x300C0102;
    public static final int CDO_RADIO_TELEPHONE_NUMBER = 0x3A1D001E;
    public static final int CDO_RCVD_REPRESENTING_ADDRTYPE = 0x0077001E;
    public static final int CDO_RCVD_REPRESENTING_EMAIL_ADDRESS = 0x0078001E;
    public static final int CDO_RCVD_REPRESENTING_ENTRYID = 0x00430102;
    public static final int CDO_RCVD_REPRESENTING_NAME = 0x0044001E;
    public static final int CDO_RCVD_REPRESENTING_SEARCH_KEY = 0x00520102;
    public static final int CDO_READ_RECEIPT_ENTRYID = 0x00460102;
    public static final int CDO_READ_RECEIPT_REQUESTED = 0x0029000B;
    public static final int CDO_READ_RECEIPT_SEARCH_KEY = 0x00530102;
    public static final int CDO_RECEIPT_TIME = 0x002A0040;
    public static final int CDO_RECEIVE_FOLDER_SETTINGS = 0x3415000D;
    public static final int CDO_RECEIVED_BY_ADDRTYPE = 0x0075001E;
    public static final int CDO_RECEIVED_BY_EMAIL_ADDRESS = 0x0076001E;
    public static final int CDO_RECEIVED_BY_ENTRYID = 0x003F0102;
    public static final int CDO_RECEIVED_BY_NAME = 0x0040001E;
    public static final int CDO_RECEIVED_BY_SEARCH_KEY = 0x00510102;
    public static final int CDO_RECIPIENT_CERTIFICATE = 0x0C130102;
    public static final int CDO_RECIPIENT_NUMBER_FOR_ADVICE = 0x0C14001E;
    public static final int CDO_RECIPIENT_REASSIGNMENT_PROHIBITED = 0x002B000B;
    public static final int CDO_RECIPIENT_STATUS = 0x0E150003;
    public static final int CDO_RECIPIENT_TYPE = 0x0C150003;
    public static final int CDO_RECORD_KEY = 0x0FF90102;
    public static final int CDO_REDIRECTION_HISTORY = 0x002C0102;
    /**
     * Duplicates CDO_PREFERRED_BY_NAME (0x3A47001E).
     */
    public static final int CDO_REFERRED_BY_NAME = 0x3A47001E;
    public static final int CDO_REGISTERED_MAIL_TYPE = 0x0C160003;
    public static final int CDO_RELATED_IPMS = 0x002D0102;
    public static final int CDO_REMOTE_PROGRESS = 0x3E0B0003;
    public static final int CDO_REMOTE_PROGRESS_TEXT = 0x3E0C001E;
    public static final int CDO_REMOTE_VALIDATE_OK = 0x3E0D000B;
    public static final int CDO_RENDERING_POSITION = 0x370B0003;
    public static final int CDO_REPLY_RECIPIENT_ENTRIES = 0x004F0102;
    public static final int CDO_REPLY_RECIPIENT_NAMES = 0x0050001E;
    public static final int CDO_REPLY_REQUESTED = 0x0C17000B;
    public static final int CDO_REPLY_TIME = 0x00300040;
    public static final int CDO_REPORT_ENTRYID = 0x00450102;
    public static final int CDO_REPORT_NAME = 0x003A001E;
    public static final int CDO_REPORT_SEARCH_KEY = 0x00540102;
    public static final int CDO_REPORT_TAG = 0x00310102;
    public static final int CDO_REPORT_TEXT = 0x1001001E;
    public static final int CDO_REPORT_TIME = 0x00320040;
    public static final int CDO_REPORTING_DL_NAME = 0x10030102;
    public static final int CDO_REPORTING_MTA_CERTIFICATE = 0x10040102;
    public static final int CDO_REQUESTED_DELIVERY_METHOD = 0x0C180003;
    public static final int CDO_RESOURCE_FLAGS = 0x30090003;
    public static final int CDO_RESOURCE_METHODS = 0x3E020003;
    public static final int CDO_RESOURCE_PATH = 0x3E07001E;
    public static final int CDO_RESOURCE_TYPE = 0x3E030003;
    public static final int CDO_RESPONSE_REQUESTED = 0x0063000B;
    public static final int CDO_RESPONSIBILITY = 0x0E0F000B;
    public static final int CDO_RETURNED_IPM = 0x0033000B;
    public static final int CDO_ROW_TYPE = 0x0FF50003;
    public static final int CDO_ROWID = 0x30000003;
    /**
     * Binary type (0x0102). The value is a byte array and is not readable as text without further
     * decoding.
     */
    public static final int CDO_RTF_COMPRESSED = 0x10090102;
    public static final int CDO_RTF_IN_SYNC = 0x0E1F000B;
    public static final int CDO_RTF_SYNC_BODY_COUNT = 0x10070003;
    public static final int CDO_RTF_SYNC_BODY_CRC = 0x10060003;
    public static final int CDO_RTF_SYNC_BODY_TAG = 0x1008001E;
    public static final int CDO_RTF_SYNC_PREFIX_COUNT = 0x10100003;
    public static final int CDO_RTF_SYNC_TRAILING_COUNT = 0x10110003;
    public static final int CDO_SEARCH = 0x3607000D;
    public static final int CDO_SEARCH_KEY = 0x300B0102;
    public static final int CDO_SECURITY = 0x00340003;
    public static final int CDO_SELECTABLE = 0x3609000B;
    public static final int CDO_SEND_INTERNET_ENCODING = 0x3A710003;
    public static final int CDO_SEND_RICH_INFO = 0x3A40000B;
    public static final int CDO_SENDER_ADDRTYPE = 0x0C1E001E;
    public static final int CDO_SENDER_EMAIL_ADDRESS = 0x0C1F001E;
    public static final int CDO_SENDER_ENTRYID = 0x0C190102;
    public static final int CDO_SENDER_NAME = 0x0C1A001E;
    public static final int CDO_SENDER_SEARCH_KEY = 0x0C1D0102;
    public static final int CDO_SENSITIVITY = 0x00360003;
    public static final int CDO_SENT_REPRESENTING_ADDRTYPE = 0x0064001E;
    public static final int CDO_SENT_REPRESENTING_EMAIL_ADDRESS = 0x0065001E;
    public static final int CDO_SENT_REPRESENTING_ENTRYID = 0x00410102;
    public static final int CDO_SENT_REPRESENTING_NAME = 0x0042001E;
    public static final int CDO_SENT_REPRESENTING_SEARCH_KEY = 0x003B0102;
    public static final int CDO_SENTMAIL_ENTRYID = 0x0E0A0102;
    /**
     * Multi-valued 8-bit strings (0x101E), as is CDO_SERVICE_SUPPORT_FILES a few lines below.
     */
    public static final int CDO_SERVICE_DELETE_FILES = 0x3D10101E;
    public static final int CDO_SERVICE_DLL_NAME = 0x3D0A001E;
    public static final int CDO_SERVICE_ENTRY_NAME = 0x3D0B001E;
    public static final int CDO_SERVICE_EXTRA_UIDS = 0x3D0D0102;
    public static final int CDO_SERVICE_NAME = 0x3D09001E;
    public static final int CDO_SERVICE_SUPPORT_FILES = 0x3D0F101E;
    public static final int CDO_SERVICE_UID = 0x3D0C0102;
    public static final int CDO_SERVICES = 0x3D0E0102;
    public static final int CDO_SPOOLER_STATUS = 0x0E100003;
    public static final int CDO_SPOUSE_NAME = 0x3A48001E;
    public static final int CDO_START_DATE = 0x00600040;
    /**
     * Duplicates CDO_BUSINESS_ADDRESS_STATE_OR_PROVINCE (0x3A28001E).
     */
    public static final int CDO_STATE_OR_PROVINCE = 0x3A28001E;
    public static final int CDO_STATUS = 0x360B0003;
    public static final int CDO_STATUS_CODE = 0x3E040003;
    public static final int CDO_STATUS_STRING = 0x3E08001E;
    public static final int CDO_STORE_ENTRYID = 0x0FFB0102;
    public static final int CDO_STORE_PROVIDERS = 0x3D000102;
    public static final int CDO_STORE_RECORD_KEY = 0x0FFA0102;
    public static final int CDO_STORE_STATE = 0x340E0003;
    public static final int CDO_STORE_SUPPORT_MASK = 0x340D0003;
    /**
     * Duplicates CDO_BUSINESS_ADDRESS_STREET (0x3A29001E).
     */
    public static final int CDO_STREET_ADDRESS = 0x3A29001E;
    public static final int CDO_SUBFOLDERS = 0x360A000B;
    public static final int CDO_SUBJECT = 0x0037001E;
    public static final int CDO_SUBJECT_IPM = 0x00380102;
    public static final int CDO_SUBJECT_PREFIX = 0x003D001E;
    public static final int CDO_SUBMIT_FLAGS = 0x0E140003;
    public static final int CDO_SUPERSEDES = 0x103A001E;
    public static final int CDO_SUPPLEMENTARY_INFO = 0x0C1B001E;
    public static final int CDO_SURNAME = 0x3A11001E;
    public static final int CDO_TELEX_NUMBER = 0x3A2C001E;
    public static final int CDO_TEMPLATEID = 0x39020102;
    public static final int CDO_TITLE = 0x3A17001E;
    public static final int CDO_TNEF_CORRELATION_KEY = 0x007F0102;
    public static final int CDO_TRANSMITABLE_DISPLAY_NAME = 0x3A20001E;
    public static final int CDO_TRANSPORT_KEY = 0x0E160003;
    public static final int CDO_TRANSPORT_MESSAGE_HEADERS = 0x007D001E;
    public static final int CDO_TRANSPORT_PROVIDERS = 0x3D020102;
    public static final int CDO_TRANSPORT_STATUS = 0x0E110003;
    public static final int CDO_TTYTDD_PHONE_NUMBER = 0x3A4B001E;
    public static final int CDO_TYPE_OF_MTS_USER = 0x0C1C0003;
    public static final int CDO_USER_CERTIFICATE = 0x3A220102;
    /**
     * Multi-valued binary (0x1102), so several certificates can come back, each as its own byte
     * array. CDO_USER_CERTIFICATE two lines up is single-valued binary.
     */
    public static final int CDO_USER_X509_CERTIFICATE = 0x3A701102;
    public static final int CDO_VALID_FOLDER_MASK = 0x35DF0003;
    public static final int CDO_VIEWS_ENTRYID = 0x35E50102;
    /**
     * Time type (0x0040), a FILETIME like CDO_BIRTHDAY.
     */
    public static final int CDO_WEDDING_ANNIVERSARY = 0x3A410040;
    public static final int CDO_X400_CONTENT_TYPE = 0x003C0102;
    public static final int CDO_X400_DEFERRED_DELIVERY_CANCEL = 0x3E09000B;
    public static final int CDO_XPOS = 0x3F050003;
    public static final int CDO_YPOS = 0x3F060003;


    /**
     * Shares ID 0x3613 with CDO_CONTAINER_CLASS but uses type 0x001F, the MAPI Unicode string
     * type. The same property is returned as wide text here and as 8-bit text there.
     */
    public static final int CDO_MAPI_FOLDER_TYPE    = 0x3613001F;    



    /**
     * The top bit is set, so in Java this hex literal is the negative int -2144927486. To get the
     * ID 0x8027, use an unsigned shift (tag >>> 16); a signed shift (tag >> 16) sign-extends to
     * 0xFFFF8027. The ID lies at or above 0x8000, the range MAPI sets aside for named and
     * provider-defined properties.
     */
    public static final int CDO_PR_EMS_AB_ASSOC_NT_ACCOUNT = 0x80270102;


    // same tag value as CDO_ENTRYID
    public static final int CDO_UID                = 0x0FFF0102;
    
    /**
     * Unicode (0x001F) twin of CDO_ACCOUNT, which shares the ID 0x3A00 but asks for 8-bit text.
     */
    public static final int CDO_LOGON_NAME         = 0x3A00001F;

    /**
     * Unicode string type (0x001F) with ID 0x3003. No other constant in this class uses that ID,
     * so there is no 8-bit variant of it here.
     */
    public static final int  CDO_COMMON_NAME = 0x3003001F;

}
