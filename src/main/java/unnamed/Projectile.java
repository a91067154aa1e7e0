package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Projectile extends GameObject {

    private byte state;
    public int targetY;
    public int targetX;
    public int owner;
    private byte accel;
    private short pauseTimer;
    private byte bobDir;
    private byte bobStep = 1;
    private byte bobPhase;
    public short spriteId;
    public byte kind;

    public Projectile() {
        this.visibility = 5;
    }

    public Projectile(byte kind, short spriteId, int owner) {
        this.owner = owner;
        this.visibility = 5;
        this.kind = kind;
        this.spriteId = spriteId;
        this.bobDir = 0;
        SpriteInfo sprite = SpriteTable.getSprite(this.spriteId);
        this.alpha = SpriteTable.imageInfos[sprite.imageIndex].offsetY;
        this.bobPhase = (byte) MathUtil.randomInt(10);
    }

    public final void update() {
        switch (this.state) {
            case 0:
            case 1:
                this.positionX += (short) (this.targetX - this.positionX >> 2);
                this.positionY += (short) (this.targetY - this.positionY >> 2);
                if (this.accel >= -6) {
                    this.pauseTimer += this.accel;
                    --this.accel;
                }
                if ((MathUtil.abs(this.positionX - this.targetX) < 4 || MathUtil.abs(this.positionY - this.targetY) < 4)
                        && this.pauseTimer <= 1) {
                    this.positionX = this.targetX;
                    this.positionY = this.targetY;
                    this.pauseTimer = 0;
                    this.accel = 0;
                    if (this.state == 1) {
                        ObjectManager.remove(this);
                    }
                    this.state = 2;
                }
                break;
            case 2:
                break;
            case 3:
                this.pauseTimer += 3;
                if (this.pauseTimer > 50) {
                    ObjectManager.remove(this);
                }
                break;
            case 4:
                if (this.pauseTimer > 0) {
                    this.pauseTimer -= this.accel;
                    ++this.accel;
                } else {
                    this.pauseTimer = 0;
                    this.state = 2;
                }
                break;
        }
    }

    public final void paint(Graphics g) {
        g.drawImage(ObjectManager.shadowImage, this.positionX, this.positionY + 1, 33);
        if (this.kind == 0) {
            SpriteTable.getSprite(this.spriteId).draw(g, this.positionX, this.positionY + this.bobPhase / 10 - this.pauseTimer, 33);
        } else {
            this.alpha = (short) (SpriteTable.getImageInfo(this.spriteId).height + 10);
            SpriteTable.draw(g, this.spriteId, this.positionX, this.positionY + this.bobPhase / 10 - this.pauseTimer, 33);
        }

        this.bobPhase += this.bobStep;
        if (MathUtil.abs(this.bobPhase) >= 10) {
            this.bobStep = (byte) (-this.bobStep);
        }

    }

    public final void startMoving(int targetId) {
        DrawableObject monster;
        if ((monster = ObjectManager.findObject(targetId)) != null) {
            this.targetX = monster.positionX;
            this.targetY = monster.positionY;
            this.state = 1;
            this.pauseTimer = 0;
        } else {
            this.pauseTimer = 0;
            this.state = 3;
        }

        this.accel = 6;
    }

    public final void moveTo(int targetId, short x, short y) {
        if (targetId == -2) {
            this.positionX = x;
            this.positionY = y;
            this.state = 2;
        } else {
            DrawableObject monster;
            if ((monster = ObjectManager.findObject(targetId)) != null) {
                this.positionX = monster.positionX;
                this.positionY = monster.positionY;
                this.state = 0;
                this.accel = 6;
                this.pauseTimer = 0;
            } else {
                this.state = 4;
                this.positionX = x;
                this.positionY = y;
                this.pauseTimer = 100;
                this.accel = 0;
            }
        }

        this.targetX = x;
        this.targetY = y;
    }
}
