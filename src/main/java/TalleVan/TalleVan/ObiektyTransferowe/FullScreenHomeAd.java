/*
 * Holds a full-screen advertisement as an id, an image id and a marketplace address string; all
 * three are set once in the constructor, and there are no setters.
 */
package TalleVan.TalleVan.ObiektyTransferowe;

public class FullScreenHomeAd {
    private int id = 0;
    private int imageId = 0;
    private String marketplaceAddress=null;

    public FullScreenHomeAd(int id, int imageId, String marketplaceAddress){
        this.id = id;
        this.imageId = imageId;
        this.marketplaceAddress = marketplaceAddress;
    }

    public int getId() {
        return id;
    }

    public int getImageId() {
        return imageId;
    }

    public String getMarketplaceAddress() {
        return marketplaceAddress;
    }

}
