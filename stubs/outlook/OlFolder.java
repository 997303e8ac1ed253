// Stand-in for the Outlook MAPIFolder object over a folder of the Exchange server; see README.
package outlook;

import standin.exchange.FolderImpl;

class OlFolder implements MAPIFolder {
    private final FolderImpl folder;

    OlFolder(FolderImpl folder) {
        this.folder = folder;
    }

    public Items getItems() {
        return new OlItems(folder);
    }
}
