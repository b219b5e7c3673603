/*
 * Tracks one player's block breaking on the server in two tracks: a live mining position started
 * by beginBreaking, and a queued break that continueBreaking hands off when the block is not yet
 * done. tick must be called once per game tick. It advances tickCount, from which both tracks
 * derive elapsed ticks, sends crack stages through World.setBlockBreakStage, and completes the
 * queued break once progress reaches 1. finishBreaking does the actual removal via breakBlock and
 * runs the tool and block callbacks. The game mode in state gates breaking, and it also gates the
 * item use and right-clicks handled by tryCommitStack and tryInteract.
 */
package mapped;

public class BlockBreakTracker {
    /**
     * Replaced by setWorld; every cell lookup, stage update and removal here goes through it.
     */
    public World world;
    /**
     * Must be assigned before setMode or any breaking call, since they read its input, window id,
     * task queue or held stack.
     */
    public TrackedEntity player;
    /**
     * Current game mode; it starts as STATE_A, which setModeIfDefault treats as not yet chosen.
     */
    private GameSettings.Facing state;
    /**
     * Live mining track: active flag, position, and the tickCount value at which beginBreaking
     * started it.
     */
    private boolean mining;
    private BlockPos miningPos;
    private int startTick;
    /**
     * Queued track filled by continueBreaking; queuedStart copies startTick, so progress keeps
     * counting from the original start.
     */
    private boolean breakQueued;
    private BlockPos queuedPos;
    private int queuedStart;
    /**
     * Last crack stage sent, shared by both tracks; -1 means none is shown, so any non-negative
     * first stage differs and gets sent.
     */
    private int lastProgress;
    /**
     * Counts tick calls; every elapsed time is a difference against it, not against
     * TaskQueue.currentTick().
     */
    private int tickCount;

    public BlockBreakTracker(World world) {
        this.state = GameSettings.Facing.STATE_A;
        this.miningPos = BlockPos.ZERO;
        this.queuedPos = BlockPos.ZERO;
        this.lastProgress = -1;
        this.world = world;
    }

    /**
     * Takes the new mode in args[0], stores it, applies it to the player's input and flushes the
     * player. It then posts a QueuedUpdate ACTION for the player on its task queue, so the update
     * is queued after state already holds the new mode.
     */
    public void setMode(Object[] args) {
        GameSettings.Facing mode = (GameSettings.Facing)args[0];
        this.state = mode;

        Object[] args2 = new Object[]{this.player.input};
        mode.apply(args2);

        this.player.flush(new Object[0]);

        TaskQueue queue = this.player.taskQueue.getQueue(new Object[0]);

        QueuedUpdate update = new QueuedUpdate(QueuedUpdate.Action.ACTION, this.player);

        Object[] args3 = new Object[]{update};
        queue.add(args3);
    }

    public GameSettings.Facing getMode(Object[] args) {
        return this.state;
    }

    public boolean isActiveMode(Object[] args) {
        return this.state.isActive(new Object[0]);
    }

    public boolean isSpecialMode(Object[] args) {
        return this.state.isSpecial(new Object[0]);
    }

    /**
     * Replaces the mode only while it is still STATE_A, then calls setMode with whatever state
     * holds. The player-side update therefore runs even when the given mode was ignored.
     */
    public void setModeIfDefault(Object[] args) {
        GameSettings.Facing mode = (GameSettings.Facing)args[0];
        if (this.state == GameSettings.Facing.STATE_A) {
            this.state = mode;
        }

        GameSettings.Facing current = this.state;
        Object[] args2 = new Object[]{current};
        this.setMode(args2);
    }

    /**
     * Each call advances tickCount by one; the queued track is processed before the live track,
     * and both write lastProgress.
     */
    public void tick(Object[] args) {
        int i = TaskQueue.currentTick();
        ++this.tickCount;
        int elapsed;
        if (this.breakQueued) {
            elapsed = this.tickCount - this.queuedStart;
            World currentWorld = this.world;
            BlockPos pos = this.queuedPos;
            Object[] args2 = new Object[]{pos};
            BlockState block = currentWorld.getCell(args2).lookup(new Object[0]);
            // A PRESET_01 block at the queued spot clears the queue, but this call still computes
            // and reports its stage.
            if (block.getModifier(new Object[0]) == Modifier.PRESET_01) {
                this.breakQueued = false;
            }

            TrackedEntity breaker = this.player;
            World breakerWorld = this.player.world;
            BlockPos speedPos = this.queuedPos;
            Object[] args3 = new Object[]{breaker, breakerWorld, speedPos};
            // Progress f is break speed × (elapsed + 1), and the stage is f in tenths. Example:
            // speed 0.05 after 9 elapsed ticks gives f = 0.5 and stage 5.
            float f = block.getBreakSpeed(args3) * (float)(elapsed + 1);
            int stage = (int)(f * 10.0F);
            // Sends only when the stage changed, so the world hears about changes and not every
            // tick.
            if (stage != this.lastProgress) {
                World targetWorld = this.world;
                int windowId = this.player.getWindowId(new Object[0]);
                BlockPos stagePos = this.queuedPos;
                Object[] args4 = new Object[]{windowId, stagePos, stage};
                targetWorld.setBlockBreakStage(args4);
                this.lastProgress = stage;
            }

            // The queued break completes at full progress (f ≥ 1). breakQueued is cleared before
            // finishBreaking, so later ticks skip this branch.
            if (this.breakQueued && f >= 1.0F) {
                this.breakQueued = false;
                BlockPos finishPos = this.queuedPos;
                Object[] args5 = new Object[]{finishPos};
                this.finishBreaking(args5);
            }
        }

        // The live track only reports stages and never finishes the block itself; finishing is
        // left to continueBreaking.
        if (this.mining) {
            elapsed = this.tickCount - this.startTick;
            World currentWorld = this.world;
            BlockPos pos = this.miningPos;
            Object[] args6 = new Object[]{pos};
            BlockState block = currentWorld.getCell(args6).lookup(new Object[0]);
            // A PRESET_01 block ends live mining and clears the shown stage with -1, resetting
            // lastProgress to match.
            if (block.getModifier(new Object[0]) == Modifier.PRESET_01) {
                World targetWorld = this.world;
                int windowId = this.player.getWindowId(new Object[0]);
                BlockPos stagePos = this.miningPos;
                Object[] args7 = new Object[]{windowId, stagePos, -1};
                targetWorld.setBlockBreakStage(args7);
                this.lastProgress = -1;
                this.mining = false;
            }

            TrackedEntity breaker = this.player;
            World breakerWorld = this.player.world;
            BlockPos speedPos = this.miningPos;
            Object[] args8 = new Object[]{breaker, breakerWorld, speedPos};
            int stage = (int)(block.getBreakSpeed(args8) * (float)(elapsed + 1) * 10.0F);
            if (stage != this.lastProgress) {
                World targetWorld = this.world;
                int windowId = this.player.getWindowId(new Object[0]);
                BlockPos stagePos = this.miningPos;
                Object[] args9 = new Object[]{windowId, stagePos, stage};
                targetWorld.setBlockBreakStage(args9);
                this.lastProgress = stage;
            }
        }
    }

    /**
     * args[0] is the position and args[1] the clicked side. Starts the live track at the current
     * tickCount and sends the first stage. A block whose speed is 1 or more is finished at once,
     * yet mining is still set afterwards.
     */
    public void beginBreaking(Object[] args) {
        BlockPos pos = (BlockPos)args[0];
        Direction side = (Direction)args[1];
        TaskQueue.currentTick();

        Object[] args2;
        // In special mode, a true canBreakAt stops here. Otherwise the block is finished
        // immediately and the normal start below still runs.
        if (this.isSpecialMode(new Object[0])) {
            args2 = new Object[]{null, pos, side};
            if (this.world.canBreakAt(args2)) {
                return;
            }

            args2 = new Object[]{pos};
            this.finishBreaking(args2);
        }

        Object[] args6 = new Object[]{pos};
        DataSource2 cell = this.world.getCell(args6);
        BlockState block = cell.lookup(new Object[0]);
        Object[] args7;
        // Blocking modes: STATE_B never starts a break, and a player without resources has its
        // held stack read before the call ends without starting.
        if (this.state.isBlocking(new Object[0])) {
            if (this.state == GameSettings.Facing.STATE_B) {
                return;
            }

            if (!this.player.hasResources(new Object[0])) {
                args7 = new Object[0];
                this.player.getHeldStack(args7);
                return;
            }
        }

        args7 = new Object[]{null, pos, side};
        this.world.canBreakAt(args7);
        this.startTick = this.tickCount;
        // Stays 1.0 for a PRESET_01 block, so such a block shows stage 10 but is not finished
        // here.
        float f = 1.0F;
        if (block.getModifier(new Object[0]) != Modifier.PRESET_01) {
            World currentWorld = this.world;
            TrackedEntity breaker = this.player;
            Object[] args8 = new Object[]{currentWorld, pos, breaker};
            block.onMiningStart(args8);
            TrackedEntity speedBreaker = this.player;
            World breakerWorld = this.player.world;
            args8 = new Object[]{speedBreaker, breakerWorld, pos};
            f = block.getBreakSpeed(args8);
        }

        Object[] args12;
        if (block.getModifier(new Object[0]) != Modifier.PRESET_01 && f >= 1.0F) {
            args12 = new Object[]{pos};
            this.finishBreaking(args12);
        }

        this.mining = true;
        this.miningPos = pos;
        // Example: speed 0.25 gives stage 2, which also seeds lastProgress so tick does not resend
        // it.
        int i = (int)(f * 10.0F);
        World targetWorld = this.world;
        args12 = new Object[]{this.player.getWindowId(new Object[0]), pos, i};
        targetWorld.setBlockBreakStage(args12);
        this.lastProgress = i;
    }

    /**
     * Acts only when args[0] equals miningPos and the block is not PRESET_01. Progress is speed ×
     * (ticks since start + 1) and is accepted from 0.7, not the 1.0 that tick uses. Example: speed
     * 0.2 at 3 ticks gives 0.8 and the block is finished; at 2 ticks it gives 0.6 and the break is
     * queued.
     */
    public void continueBreaking(Object[] args) {
        BlockPos pos = (BlockPos)args[0];
        TaskQueue.currentTick();
        Object[] args2;
        if (pos.equals(this.miningPos)) {
            int i = this.tickCount - this.startTick;
            World currentWorld = this.world;
            args2 = new Object[]{pos};
            DataSource2 cell = currentWorld.getCell(args2);
            BlockState block = cell.lookup(new Object[0]);
            if (block.getModifier(new Object[0]) != Modifier.PRESET_01) {
                TrackedEntity breaker = this.player;
                World breakerWorld = this.player.world;
                Object[] args3 = new Object[]{breaker, breakerWorld, pos};
                float f = block.getBreakSpeed(args3) * (float)(i + 1);
                if (f >= 0.7F) {
                    this.mining = false;
                    World targetWorld = this.world;
                    int j = this.player.getWindowId(new Object[0]);
                    // Clears the crack stage before finishBreaking removes the block.
                    Object[] args4 = new Object[]{j, pos, -1};
                    targetWorld.setBlockBreakStage(args4);
                    args4 = new Object[]{pos};
                    this.finishBreaking(args4);
                } else if (!this.breakQueued) {
                    // Not finished and no break queued: live mining moves to the queue and keeps
                    // startTick, so tick() continues from the same elapsed count.
                    this.mining = false;
                    this.breakQueued = true;
                    this.queuedPos = pos;
                    this.queuedStart = this.startTick;
                }
            }
        }
    }

    /**
     * Stops only the live track and clears its stage. A queued break and lastProgress are left as
     * they are, so tick keeps running the queue.
     */
    public void cancelBreaking(Object[] args) {
        this.mining = false;
        World currentWorld = this.world;
        int i = this.player.getWindowId(new Object[0]);
        BlockPos pos = this.miningPos;
        Object[] args2 = new Object[]{i, pos, -1};
        currentWorld.setBlockBreakStage(args2);
    }

    /**
     * Calls the block's onBreakStart, destroys the block through the world, then calls onBreakStop
     * on the block looked up again from the same cell object fetched before removal. Returns
     * destroyBlock's result.
     */
    private boolean breakBlock(Object[] args) {
        BlockPos pos = (BlockPos)args[0];
        Object[] args2 = new Object[]{pos};
        DataSource2 cell = this.world.getCell(args2);
        BlockState block = cell.lookup(new Object[0]);
        World currentWorld = this.world;
        TrackedEntity breaker = this.player;
        Object[] args3 = new Object[]{currentWorld, pos, cell, breaker};
        block.onBreakStart(args3);
        args2 = new Object[]{pos};
        boolean bl = this.world.destroyBlock(args2);
        block = cell.lookup(new Object[0]);
        currentWorld = this.world;
        args3 = new Object[]{currentWorld, pos, cell};
        block.onBreakStop(args3);
        return bl;
    }

    /**
     * args[0] is the position, and TaskQueue.assertOnThread is checked first. Returns false
     * without touching the block when the mode refuses or special mode has a RestrictedAction
     * screen open; otherwise returns breakBlock's result.
     */
    public boolean finishBreaking(Object[] args) {
        BlockPos pos = (BlockPos)args[0];
        TaskQueue.assertOnThread();
        if (this.state.isSpecial(new Object[0]) && this.player.getOpenScreen(new Object[0]) != null && this.player.getOpenScreen(new Object[0]).getContent(new Object[0]) instanceof RestrictedAction) {
            return false;
        } else {
            Object[] args2 = new Object[]{pos};
            DataSource2 cell = this.world.getCell(args2);
            // The cell and block entity are captured before removal, so onBreak below still
            // receives them.
            BaseEntity blockEntity = this.world.getBlockEntity(new Object[]{pos});
            Object[] args3;
            // Same mode gate as beginBreaking.
            if (this.state.isBlocking(new Object[0])) {
                if (this.state == GameSettings.Facing.STATE_B) {
                    return false;
                }

                if (!this.player.hasResources(new Object[0])) {
                    args3 = new Object[0];
                    this.player.getHeldStack(args3);
                    return false;
                }
            }

            // Broadcasts event code 2001 for the position with the cell's id, before the block is
            // removed.
            args3 = new Object[]{this.player, 2001, pos, BlockState.idOf(new Object[]{cell})};
            this.world.broadcastEvent(args3);
            args3 = new Object[]{pos};
            boolean bl = this.breakBlock(args3);
            // Only special mode dispatches a RegistryEntry for the broken position to the player's
            // trackers; special mode also skips tool use and onBreak below.
            if (this.isSpecialMode(new Object[0])) {
                TrackerDispatcher trackers = this.player.trackers;
                RegistryEntry entry = new RegistryEntry(this.world, pos);
                Object[] args5 = new Object[]{entry};
                trackers.dispatch(args5);
            }

            ItemStack2 heldStack = this.player.getHeldStack(new Object[0]);
            Object[] args6 = new Object[]{cell.lookup(new Object[0])};
            this.player.setLastState(args6);
            World currentWorld = this.world;
            BlockState brokenBlock = cell.lookup(new Object[0]);
            TrackedEntity breaker = this.player;
            Object[] args7 = new Object[]{currentWorld, brokenBlock, pos, breaker};
            // The held tool is used even if destroyBlock failed, and a stack used down to zero is
            // cleared from the hand.
            if (heldStack != null && !this.isSpecialMode(new Object[0])) {
                heldStack.useOn(args7);
                if (heldStack.count == 0) {
                    args7 = new Object[0];
                    this.player.clearHeldStack(args7);
                }
            }

            BlockState block = cell.lookup(new Object[0]);
            World eventWorld = this.world;
            TrackedEntity eventPlayer = this.player;
            Object[] args8 = new Object[]{eventWorld, eventPlayer, pos, cell, blockEntity};
            // onBreak runs only for a successful removal outside special mode, with the block
            // entity captured earlier.
            if (bl && !this.isSpecialMode(new Object[0])) {
                block.onBreak(args8);
            }
            return bl;
        }
    }

    /**
     * args are the player, the world and the stack it used. Resolves the stack and returns false
     * when nothing changed: same object, same count, no repair cost and same damage. Otherwise the
     * result goes into the selected slot. Special mode restores the old count and damage, and an
     * empty result empties the slot.
     */
    public boolean tryCommitStack(Object[] args) {
        Player2 player2 = (Player2)args[0];
        World world2 = (World)args[1];
        ItemStack2 clientStack = (ItemStack2)args[2];
        if (this.state == GameSettings.Facing.STATE_B) {
            return false;
        }

        int i = clientStack.count;
        int damage = clientStack.getDamage(new Object[0]);
        ItemStack2 serverStack = clientStack.resolve(new Object[]{world2, player2});
        if (serverStack == clientStack && serverStack.count == i && serverStack.getRepairCost(new Object[0]) <= 0 && serverStack.getDamage(new Object[0]) == damage) {
            return false;
        }
        player2.inventory.items[player2.inventory.selected] = serverStack;
        if (this.isSpecialMode(new Object[0])) {
            serverStack.count = i;
            if (serverStack.isDamageable(new Object[0])) {
                serverStack.setDamage(new Object[]{damage});
            }
        }
        if (serverStack.count == 0) {
            player2.inventory.items[player2.inventory.selected] = null;
        }
        // Player2 is cast to TrackedEntity for this call, so the player must be one.
        if (!player2.hasFinished(new Object[0])) {
            ((TrackedEntity) player2).setBootstrap(new Object[]{player2.bootstrap});
        }
        return true;
    }

    /**
     * args hold the player, world, stack, hit position, face and three hit offsets. STATE_B only
     * opens a screen for a block entity at the position. Other modes let the block's tryPlace
     * decide, and that is skipped for a spectating player with a screen open.
     */
    public boolean tryInteract(Object[] args) {
        Player2 player2 = (Player2) args[0];
        World world2 = (World) args[1];
        ItemStack2 clientStack = (ItemStack2) args[2];
        BlockPos hitPos = (BlockPos) args[3];
        Direction facing = (Direction) args[4];
        float hitX = (Float) args[5];
        float hitY = (Float) args[6];
        float hitZ = (Float) args[7];
        TaskQueue.currentTick();
        if (state == GameSettings.Facing.STATE_B) {
            BaseEntity blockEntity = world2.getBlockEntity(new Object[]{hitPos});
            if (blockEntity instanceof ShapedEntity) {
                BlockState state2 = world2.getCell(new Object[]{hitPos}).lookup(new Object[0]);
                ShapedEntity entity = (ShapedEntity) blockEntity;
                // A DoorTileEntity under an Icon block is swapped for the entity the icon resolves
                // at that position.
                if (entity instanceof DoorTileEntity && state2 instanceof Icon) {
                    Icon icon = (Icon) state2;
                    entity = icon.resolve(new Object[]{world2, hitPos});
                }
                player2.openScreen(new Object[]{entity});
                return true;
            }
            if (blockEntity instanceof Container2) {
                Container2 container = (Container2) blockEntity;
                player2.openScreen(new Object[]{container});
                return true;
            }
            return false;
        }
        if (!player2.isSpectating(new Object[0]) || player2.getOpenScreen(new Object[0]) == null) {
            DataSource2 cell = world2.getCell(new Object[]{hitPos});
            BlockState block = cell.lookup(new Object[0]);
            if (block.tryPlace(new Object[]{world2, hitPos, cell, player2, facing, hitX, hitY, hitZ})) {
                return true;
            }
        }
        return false;
    }

    /**
     * args[0] must be a ServerWorld; the cast throws otherwise.
     */
    public void setWorld(Object[] args) {
        this.world = (ServerWorld) args[0];
    }
}
