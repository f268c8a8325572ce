// Stand-in for com.galtator.model.SimulationCellInfo, missing from the VM engine SDK (com.galtator):
// one mobile cell a VM is told it sees.
package com.galtator.model;

public class SimulationCellInfo {

    private int mcc;
    private int mnc;
    private int cid;
    private int lac;
    private int pci;

    public SimulationCellInfo() {
    }

    public SimulationCellInfo(int mcc, int mnc, int cid, int lac, int pci) {
        this.mcc = mcc;
        this.mnc = mnc;
        this.cid = cid;
        this.lac = lac;
        this.pci = pci;
    }

    public int getMcc() {
        return mcc;
    }

    public int getMnc() {
        return mnc;
    }

    public int getCid() {
        return cid;
    }

    public int getLac() {
        return lac;
    }

    public int getPci() {
        return pci;
    }
}
