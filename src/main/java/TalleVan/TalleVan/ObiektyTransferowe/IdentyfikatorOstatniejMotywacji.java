/*
 * Pairs a category name with the id of the last motivation recorded for it. Both values can be
 * changed through setters without validation, and the id starts at 0 until the constructor sets
 * it.
 */
package TalleVan.TalleVan.ObiektyTransferowe;

public class IdentyfikatorOstatniejMotywacji {
    private String kategoria=null;
    private int idOstatniejMotywacji=0;

    public IdentyfikatorOstatniejMotywacji(String kategoria, int idOstatniejMotywacji){
        this.kategoria = kategoria;
        this.idOstatniejMotywacji = idOstatniejMotywacji;
    }

    public String getKategoria() {
        return kategoria;
    }

    public void setKategoria(String kategoria) {
        this.kategoria = kategoria;
    }

    public int getIdOstatniejMotywacji() {
        return idOstatniejMotywacji;
    }

    public void setIdOstatniejMotywacji(int id){
        this.idOstatniejMotywacji = id;
    }
}
