// Stand-in for a user account of the Exchange server and its Windows domain; see README.
package standin.exchange;

public class Account {
    public final String alias;
    public final String password;
    public final String domain;
    public final String name;
    public final String smtp;
    Entry entry;
    Store mailbox;

    Account(String alias, String password, String domain, String name, String smtp) {
        this.alias = alias;
        this.password = password;
        this.domain = domain;
        this.name = name;
        this.smtp = smtp;
    }

    public Store mailbox() {
        return mailbox;
    }

    boolean accepts(String dom, String user, String pw) {
        return user != null && alias.equalsIgnoreCase(user) && password.equals(pw)
                && (domain == null ? dom == null || dom.length() == 0 : domain.equalsIgnoreCase(dom));
    }
}
